package app.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Logs each call's method, URL, status and time; a failure is logged and rethrown.
 */
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        try {
            val response = chain.proceed(request)
            Timber.d("%s %s -> %d (%d ms)", request.method, request.url, response.code, (System.nanoTime() - start) / 1_000_000)
            return response
        } catch (e: Exception) {
            Timber.e(e, "%s %s failed", request.method, request.url)
            throw e
        }
    }
}
