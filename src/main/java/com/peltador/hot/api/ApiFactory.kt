package com.peltador.hot.api

import app.api.AnalyticsApi
import app.api.AnchorApi
import app.api.ApiService
import app.api.CallApi
import app.api.ConfigApi
import app.api.LuckyApi
import app.api.PayApi
import app.api.UserApi
import app.api.interceptor.AuthInterceptor
import app.api.interceptor.HeaderInterceptor
import app.api.interceptor.LogInterceptor
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Every API below shares one Retrofit and one OkHttpClient, created on first use of any of them.
 */
object ApiFactory {

    private val retrofit: Retrofit by lazy {
        createRetrofit(createHttpClient())
    }

    @JvmStatic
    val accountApi: UserApi by lazy { retrofit.create(UserApi::class.java) }

    @JvmStatic
    val anchorApi: AnchorApi by lazy { retrofit.create(AnchorApi::class.java)}

    @JvmStatic
    val callApi: CallApi by lazy { retrofit.create(CallApi::class.java)}

    @JvmStatic
    val configApi: ConfigApi by lazy { retrofit.create(ConfigApi::class.java)}

    @JvmStatic
    val orderApi: PayApi by lazy { retrofit.create(PayApi::class.java) }

    @JvmStatic
    val eventApi: AnalyticsApi by lazy { retrofit.create(AnalyticsApi::class.java) }

    @JvmStatic
    val luckyApi: LuckyApi by lazy { retrofit.create(LuckyApi::class.java) }

    @JvmStatic
    val liveApi: ApiService by lazy { retrofit.create(ApiService::class.java) }

    private fun createHttpClient(): OkHttpClient {
        // Application interceptors run in the order added, so changes HeaderInterceptor makes to a
        // request are not visible to the two before it.
        return OkHttpClient.Builder()
            .followSslRedirects(true)
            .addInterceptor(AuthInterceptor())
            .addInterceptor(LogInterceptor())
            .addInterceptor(HeaderInterceptor())
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(25, TimeUnit.SECONDS)
            .writeTimeout(25, TimeUnit.SECONDS)
            .build()
    }

    private fun createRetrofit(httpClient: OkHttpClient): Retrofit {
        // Retrofit requires the base URL to end in "/", and the lenient Gson accepts slightly
        // malformed JSON.
        return Retrofit.Builder()
            .client(httpClient)

            .baseUrl("https://api.service.example/")
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().apply { setLenient() }.create()))
            .build()
    }
}
