/*
 * Builds one shared Retrofit over an OkHttp client and hands out a lazily created service
 * interface for each API group. Nothing is built until a service is first read. Each service
 * property triggers the retrofit lazy, which creates the client with its auth, log and header
 * interceptors. The hot.api.baseUrl system property is read once, when the object initialises. If
 * it is set, it replaces the default base URL, and an extra interceptor moves every request onto
 * that base's scheme, host and port.
 */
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
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiFactory {

    /**
     * Read once: the system property hot.api.baseUrl points the app at another server (the local
     * backend stand-in on this machine); without it the given URL stays.
     */
    private val baseUrlSetting: String? = System.getProperty("hot.api.baseUrl")
    /**
     * Retrofit needs a base URL that ends in a slash to resolve relative paths, and the default
     * does.
     */
    private val baseUrl: String = baseUrlSetting ?: "https://api.service.example/"

    /**
     * Lazy and shared, so every service property below uses the same client and converter.
     */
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

    /**
     * Application interceptors run in the order they are added. The log interceptor therefore sees
     * each URL before toBaseHost, added last, rewrites it.
     */
    private fun createHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .followSslRedirects(true)
            .addInterceptor(AuthInterceptor())
            .addInterceptor(LogInterceptor())
            .addInterceptor(HeaderInterceptor())
            .apply { if (baseUrlSetting != null) addInterceptor(::toBaseHost) }
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(25, TimeUnit.SECONDS)
            .writeTimeout(25, TimeUnit.SECONDS)
            .build()
    }

    private fun createRetrofit(httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(httpClient)

            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().apply { setLenient() }.create()))
            .build()
    }

    /**
     * With the setting given, absolute URLs (the analytics event) go to the same host as the rest.
     */
    private fun toBaseHost(chain: Interceptor.Chain): Response {
        // The base is parsed again for every request. toHttpUrl throws if the configured value is
        // not a valid http or https URL.
        val base = baseUrl.toHttpUrl()
        // Path and query stay the same, and only scheme, host and port are replaced with the
        // base's. An absolute event URL on another host therefore lands on the configured server
        // at the same path.
        val url = chain.request().url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        return chain.proceed(chain.request().newBuilder().url(url).build())
    }
}
