/*
 * Adds fixed app and device headers to every outgoing request.
 */
package app.api.interceptor

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

/**
 * App and device headers on every request.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any earlier value of the same name. osVersion and model keep only
        // printable ASCII, space to tilde, because OkHttp rejects other characters in header
        // values.
        return chain.proceed(
            chain.request().newBuilder()
                .header("appId", "59")
                .header("os", "android")
                .header("osVersion", (Build.VERSION.RELEASE ?: "").filter { it in ' '..'~' })
                .header("model", (Build.MODEL ?: "").filter { it in ' '..'~' })
                .header("lang", Locale.getDefault().language)
                .build()
        )
    }
}
