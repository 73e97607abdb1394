/*
 * Error value with a numeric type: warning is 0, fatal 1 and other 2, and a null message becomes
 * an empty string.
 */
package app.ui.anchor.rule

data class LuckyError(val type: Int, val message: String) {
  companion object {
    fun other(message: String?): LuckyError = LuckyError(2, message ?: "")

    fun warning(message: String?): LuckyError = LuckyError(0, message ?: "")

    fun fatal(message: String?): LuckyError = LuckyError(1, message ?: "")
  }
}
