/*
 * Shows a video message as a fixed label in a padded TextView added to the content frame. Tapping
 * the label passes the message's dataPath to onPlayVideoClick.
 */
package com.live.message.holder

import android.view.View
import android.widget.TextView
import com.live.lib_im_message.R
import com.live.message.model.MessageInfo

/** A video message; a tap opens the player on its URL. */
class MessageRemoteVideoHolder(itemView: View) : MessageContentHolder(itemView) {
    private val tvVideo = TextView(itemView.context).apply { setPadding(24, 16, 24, 16) }

    init {
        flMsgContent.addView(tvVideo)
    }

    override fun getVariableLayout() = 0

    override fun initVariableViews() {}

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        tvVideo.setText(R.string.msg_video)
        // With no dataPath, or no listener, the tap does nothing.
        tvVideo.setOnClickListener { msg.dataPath?.let { onItemClickListener?.onPlayVideoClick(it) } }
    }
}
