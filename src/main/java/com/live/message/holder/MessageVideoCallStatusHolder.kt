/*
 * Shows a call row (type 131) as one padded line of text, picked from the VideoCallMsg status
 * string.
 */
package com.live.message.holder

import android.view.View
import android.widget.TextView
import com.live.lib_im_message.R
import com.live.message.model.MessageInfo
import com.live.message.model.VideoCallMsg

/** A call row: how the call ended, or how long it lasted once accepted. */
open class MessageVideoCallStatusHolder(itemView: View) : MessageContentHolder(itemView) {
    var tvCallStatus: TextView? = TextView(itemView.context).apply { setPadding(24, 16, 24, 16) }

    init {
        flMsgContent.addView(tvCallStatus)
    }

    override fun getVariableLayout() = 0

    override fun initVariableViews() {}

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        val call = msg.customMessage as? VideoCallMsg
        val context = itemView.context
        // status is compared with the MessageStatus names, so the JSON must carry exact strings
        // such as CallWithRejected. CallWithError, any unknown string, a null status and a missing
        // payload all fall to the generic video call label.
        tvCallStatus?.text = when (call?.status) {
            // call cannot be null here, because matching a name means status was read from it.
            // duration goes into the call_duration format as a string.
            MessageStatus.CallWithOtherAccept.name -> context.getString(R.string.call_duration, call.duration)
            MessageStatus.CallWithRejected.name -> context.getString(R.string.call_rejected)
            MessageStatus.CallWithCancel.name -> context.getString(R.string.call_cancel)
            else -> context.getString(R.string.msg_video_call)
        }
    }
}
