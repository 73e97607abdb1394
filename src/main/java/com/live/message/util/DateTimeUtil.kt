package com.live.message.util

import android.content.Context
import android.text.format.DateFormat
import java.util.Calendar
import java.util.Date

object DateTimeUtil {
    /** The time of day for today, the day and time within this year, else the full date and time. */
    fun getTimeFormatText(context: Context, date: Date): String {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { time = date }
        val time = DateFormat.getTimeFormat(context).format(date)
        return when {
            now.get(Calendar.YEAR) != then.get(Calendar.YEAR) -> "${DateFormat.getDateFormat(context).format(date)} $time"
            now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR) ->
                "${DateFormat.format("MM-dd", date)} $time"
            else -> time
        }
    }
}
