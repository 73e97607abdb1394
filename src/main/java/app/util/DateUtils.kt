/*
 * Date helpers that parse and format with SimpleDateFormat, count days relative to today and work
 * out whole years elapsed. calculateAge and getYearsSince both pass a yyyy-MM-dd formatter in the
 * default locale to getYearsBetween. That method returns 0 rather than throwing on blank,
 * unparseable or future input. Every call builds its own SimpleDateFormat, so no formatter
 * instance is shared between callers.
 */
package app.util

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import com.blankj.utilcode.util.TimeUtils

object DateUtils {
    val instance: DateUtils
        get() = this

    @JvmStatic
    fun getYearsSince(dateStr: String?): Int {
        return getYearsBetween(dateStr, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
    }

    /**
     * 计算与当前时间的天数差
     *
     * @param millis 时间戳
     * @return 返回相差的天数
     */
    fun getDaysSince(millis: Long): Int {
        var c: Int
        try {
            // 先把时间戳换成时间字符串
            val date = TimeUtils.millis2String(millis, "yyyy-MM-dd")
            val todayDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
            // 把相差的毫秒值转化为天数
            c = Math.round((TimeUtils.string2Millis(date, "yyyy-MM-dd")
                    - TimeUtils.string2Millis(
                todayDate, "yyyy-MM-dd"
            )
                    ) / (24.0 * 60 * 60 * 1000)).toInt()
        } catch (e: Exception) {
            // Any exception is reported as 0, which looks the same as a timestamp from today.
            c = 0
        }
        return c
    }

    /**
     * Constructs a date object from a string representing the date. If parsing
     * fails you will get the current date.
     *
     * @param dateStr the date as a string
     * @param format  for example yyyyMMdd or other
     * @return Date
     */
    fun parseDate(dateStr: String, format: String): Date {
        val formatter = SimpleDateFormat(format, Locale.ENGLISH)
        var date: Date? = null
        try {
            date = formatter.parse(dateStr)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // A failed parse falls back to the current time, so callers cannot tell bad input from
        // "now".
        if (date == null) {
            date = Date(System.currentTimeMillis())
        }
        return date
    }

    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: Date, format: String): String {
        // No Locale is passed, so month and day names follow the device default locale.
        return SimpleDateFormat(format).format(date)
    }

    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun formatMillis(timeMillis: Long): String {
        // The output is always day first, then month, then a four-digit year, separated by
        // slashes.
        val format = SimpleDateFormat("dd/MM/yyyy")
        return try {
            format.format(Date(timeMillis))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    @JvmStatic
    fun calculateAge(rawDate: String?): Int {
        @SuppressLint("SimpleDateFormat") val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return getYearsBetween(rawDate, format)
    }

    /**
     * 计算DateTime到当前时间的年数
     *
     * @param rawDate       the date string
     * @param simpleDateFormat 指定时间格式
     * @return the number of full years passed since rawDate, 0 for empty, invalid or future dates
     */
    fun getYearsBetween(
        rawDate: String?, simpleDateFormat: SimpleDateFormat
    ): Int {
        try {
            if (rawDate == null || rawDate.length == 0) {
                return 0
            }
            // The all-zero placeholder is treated like an empty value.
            if (rawDate == "0000-00-00") {
                return 0
            }
            val oldDate = simpleDateFormat.parse(rawDate) ?: return 0
            val nowDate = Calendar.getInstance()
            // Dates in the future give 0 instead of a negative age.
            if (nowDate.time.before(oldDate)) {
                return 0
            }
            val nowYear = nowDate[Calendar.YEAR]
            val nowMonth = nowDate[Calendar.MONTH]
            val nowDay = nowDate[Calendar.DAY_OF_MONTH]
            // Today's fields are read out first because this reuses the same Calendar and
            // overwrites them with the parsed date.
            nowDate.time = oldDate
            val targetYear = nowDate[Calendar.YEAR]
            val targetMonth = nowDate[Calendar.MONTH]
            val targetDay = nowDate[Calendar.DAY_OF_MONTH]
            var diffYear = nowYear - targetYear
            // The year difference counts in full only once this year's anniversary has been
            // reached. With today at month 3 day 10 and a target at month 3 day 11 ten years
            // earlier, diffYear goes from 10 down to 9.
            if (nowMonth > targetMonth || nowMonth == targetMonth && nowDay >= targetDay) {
                return diffYear
            }
            diffYear--
            return diffYear
        } catch (e: Exception) {
            return 0
        }
    }
}
