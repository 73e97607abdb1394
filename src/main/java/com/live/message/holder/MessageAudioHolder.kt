/*
 * Draws a voice message as one padded TextView added to the holder's content frame. The text is
 * the payload's duration followed by a double-quote mark.
 */
package com.live.message.holder

import android.view.View
import android.widget.TextView
import com.live.message.model.MessageInfo
import com.live.message.model.RemoteVoiceMsg
import com.live.message.util.AudioPlayer

/** A voice message: its length; a tap plays it, a second tap stops it. */
class MessageAudioHolder(itemView: View) : MessageContentHolder(itemView) {
    private val tvDuration = TextView(itemView.context).apply { setPadding(24, 16, 24, 16) }

    init {
        flMsgContent.addView(tvDuration)
    }

    override fun getVariableLayout() = 0

    override fun initVariableViews() {}

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        val voice = msg.customMessage as? RemoteVoiceMsg
        // With no RemoteVoiceMsg payload, the row shows 0 followed by the quote mark.
        tvDuration.text = "${voice?.duration ?: 0}\""
        // Plays dataPath when it is set, else the payload's url. toMsgInfo fills dataPath from the
        // sound element's path, or from a custom voice payload's url.
        tvDuration.setOnClickListener { AudioPlayer.startPlay(msg.dataPath ?: voice?.url) }
        // Returning true consumes the long press, so the tap listener does not also fire.
        tvDuration.setOnLongClickListener {
            onItemLongClickListener?.onLongClick(msg, position)
            true
        }
    }
}
