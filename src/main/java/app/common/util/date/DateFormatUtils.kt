package app.common.util.date

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date parsing that throws on bad input, for callers that pick their own fallback.
 */
object DateFormatUtils {

    fun formatter(pattern: String): DateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)

    fun parse(text: String?, formatter: DateFormat): Date =
        formatter.parse(text ?: throw IllegalArgumentException("no date")) ?: throw IllegalArgumentException(text)

    fun now() = Date()
}
