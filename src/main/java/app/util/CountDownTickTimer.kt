/*
 * Extends CountDownTimer so that each tick hands the callback the remaining time as text from
 * DurationFormatter, and the end calls an optional finish callback. Either callback may be null,
 * and counting begins only when the caller calls start().
 */
package app.util

import android.os.CountDownTimer
import app.util.format.DurationFormatter

class CountDownTickTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    @JvmField val tickCallback: ((String) -> Unit)?,
    @JvmField val finishCallback: (() -> Unit)?
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        finishCallback?.invoke()
    }

    override fun onTick(millisUntilFinished: Long) {
        // With no tick callback, the formatting step is skipped entirely.
        if (tickCallback != null) {
            val text = DurationFormatter.getDuration(millisUntilFinished)
            tickCallback.invoke(text)
        }
    }
}
