/*
 * Turns touches on this text view into recording events for one listener. A press starts recording
 * through AudioPlayer and reports start or failure. Dragging more than half the view's height
 * above its top switches a cancel state on or off, and lifting the finger stops recording and
 * reports it as cancelled, too short, or stopped then sent. The fields recording, cancelling and
 * startTime carry state from the down event to the later move and up events, so moves and ups
 * after a failed start are ignored.
 */
package com.tencent.im.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.TextView
import com.live.message.util.AudioPlayer
import com.peltador.hot.R

/**
 * The voice panel: hold to record, release to send, slide up and release to cancel. A recording
 * under a second is too short.
 */
class InputAudioView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {

    interface RecordStatusChangeListener {
        fun onRecordStatusChange(status: RecordStatus, duration: Int)
    }

    private var listener: RecordStatusChangeListener? = null
    private var startTime = 0L
    /**
     * True only between a successful start on ACTION_DOWN and the next up or cancel, so stopRecord
     * is never called without a started recording.
     */
    private var recording = false
    /**
     * Whether the finger is in the cancel zone now; only changes are reported.
     */
    private var cancelling = false

    init {
        gravity = Gravity.CENTER
        setText(R.string.click_to_record)
    }

    fun setRecordStatusChangeListener(listener: RecordStatusChangeListener) {
        this.listener = listener
    }

    private fun tell(status: RecordStatus, duration: Int = 0) {
        listener?.onRecordStatusChange(status, duration)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                cancelling = false
                recording = AudioPlayer.startRecord(context)
                startTime = System.currentTimeMillis()
                tell(if (recording) RecordStatus.RECORD_START else RecordStatus.RECORD_FAILED)
            }
            MotionEvent.ACTION_MOVE -> if (recording) {
                // y is relative to the view's top. With a height of 120 px the threshold is -60,
                // so y = -61 is outside and y = -59 is not.
                val outside = event.y < -height / 2f
                // Only a crossing reports, so moves within one zone send nothing, and sliding back
                // down reports RECORD_START again.
                if (outside != cancelling) {
                    cancelling = outside
                    tell(if (outside) RecordStatus.RECORD_CANCEL else RecordStatus.RECORD_START)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (recording) {
                // Cleared before stopping, so a second up or cancel in the same gesture does
                // nothing.
                recording = false
                AudioPlayer.stopRecord()
                val duration = (System.currentTimeMillis() - startTime).toInt()
                when {
                    // A cancelled gesture reports STOP with duration 0 and never SEND.
                    cancelling || event.action == MotionEvent.ACTION_CANCEL -> tell(RecordStatus.RECORD_STOP)
                    // A release after 800 ms reports RECORD_TOO_SHORT with 800 and sends nothing,
                    // while 1000 ms or more is sent.
                    duration < 1000 -> tell(RecordStatus.RECORD_TOO_SHORT, duration)
                    else -> {
                        // STOP comes before SEND, so the listener sees recording end before the
                        // send.
                        tell(RecordStatus.RECORD_STOP, duration)
                        tell(RecordStatus.RECORD_SEND, duration)
                    }
                }
            }
        }
        // Consuming every event, ACTION_DOWN included, is what keeps the move and up events of the
        // gesture coming to this view.
        return true
    }
}
