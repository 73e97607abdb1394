package app.util.format

import java.util.Locale

/**
 * Clock text for a duration in milliseconds: "mm:ss", or "HH:mm:ss" from one hour on.
 * Negative durations count as 0.
 */
object DurationFormatter {

    fun format(millis: Long): String {
        val totalSeconds = millis.coerceAtLeast(0) / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }

    fun durationFormat(millis: Long) = format(millis)

    fun getDuration(millis: Long) = format(millis)

    fun formatDuration(millis: Long) = format(millis)
}

fun Long.toFormattedDuration() = DurationFormatter.format(this)
