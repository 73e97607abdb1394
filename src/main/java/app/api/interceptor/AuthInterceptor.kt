package app.api.interceptor

import app.preferences.ext.Prefs
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the token stored at login (Prefs.token) as a bearer token; before login nothing is added.
 */
class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = Prefs.token
        val request = chain.request()
        if (token.isEmpty()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
