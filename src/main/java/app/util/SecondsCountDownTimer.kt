/*
 * Counts down once per second, logging remaining whole seconds on each tick, then invokes
 * finishCallback when the countdown ends.
 */
package app.util

import android.os.CountDownTimer
import com.peltador.hot.util.AppLogger

class SecondsCountDownTimer(milisInFuture: Long, private val finishCallback: () -> Unit) :
    CountDownTimer(milisInFuture, 1000) {
    override fun onFinish() {
        cancel()
        finishCallback()
    }

    override fun onTick(millisUntilFinished: Long) {
        AppLogger.log("secondUntilFinished = ${millisUntilFinished / 1000}")
    }
}
