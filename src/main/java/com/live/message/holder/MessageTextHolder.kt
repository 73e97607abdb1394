package com.live.message.holder

import android.view.View
import android.widget.TextView
import com.live.message.model.MessageInfo

/** A text message, or the summary line of a kind with no view of its own. */
class MessageTextHolder(itemView: View) : MessageContentHolder(itemView) {
    private val tvMsg = TextView(itemView.context).apply { setPadding(24, 16, 24, 16) }

    init {
        flMsgContent.addView(tvMsg)
    }

    override fun getVariableLayout() = 0

    override fun initVariableViews() {}

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        tvMsg.text = msg.textContent
        tvMsg.setOnLongClickListener {
            onItemLongClickListener?.onLongClick(msg, position)
            true
        }
    }
}
