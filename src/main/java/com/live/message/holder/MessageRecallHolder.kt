/*
 * Shows a recall notice. It sets an optional time label from the message's second-based timestamp,
 * and picks a hint depending on whether the current user sent the recalled message.
 */
package com.live.message.holder

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.live.lib_im_message.R
import com.live.message.model.MessageInfo
import com.live.message.util.DateTimeUtil
import java.util.Date

class MessageRecallHolder(itemView: View) : MessageBaseHolder(itemView) {
    override fun layoutViews(msg: MessageInfo, position: Int, isShowMsgTime: Boolean, isMultiSelect: Boolean) {
        // The views are looked up on every bind rather than cached.
        val tvRecallTips = itemView.findViewById<TextView>(R.id.tvRecallTips)
        val tvChatTime = itemView.findViewById<TextView>(R.id.tvChatTime)
        tvChatTime.isVisible =isShowMsgTime
        tvChatTime.text = DateTimeUtil.getTimeFormatText(itemView.context, Date(msg.timestamp * 1000))
        if (msg.isSelf) {
            tvRecallTips.text = itemView.context.getString(R.string.you_recall_msg_hint)
        } else {
            tvRecallTips.text = itemView.context.getString(R.string.user_recalled_a_message)
        }
    }

}
