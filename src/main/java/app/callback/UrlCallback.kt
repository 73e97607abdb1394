/*
 * Reports the outcome for a URL: onResult with its info, or onError.
 */
package app.callback

interface UrlCallback {
    fun onResult(url: String, info: String)
    fun onError(url: String)
}
