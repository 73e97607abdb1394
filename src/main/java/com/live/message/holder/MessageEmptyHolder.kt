/*
 * Base for message rows that hold a variable content area. Its constructor looks up the shared
 * views and inflates a subclass-chosen layout into flMsgContent. layoutViews sets the bubble
 * background by sender side and fills the time label. Subclasses give the layout id through
 * getVariableLayout and find their own views in initVariableViews.
 */
package com.live.message.holder

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.live.lib_im_message.R
import com.live.message.model.MessageInfo
import com.live.message.ui.widget.UnreadCountTextView
import com.live.message.util.Config
import com.live.message.util.DateTimeUtil

import java.util.Date

abstract class MessageEmptyHolder(itemView: View) : MessageBaseHolder(itemView) {
    lateinit var ivLeftUserAvatar: ImageView
    lateinit var ivRightUserAvatar: ImageView
    lateinit var cbSelect: CheckBox
    val flMsgContent: FrameLayout
    lateinit var tvChatTime: TextView
    lateinit var pbSendingMsg: ProgressBar
    lateinit var ivMsgStatus: ImageView
    lateinit var llContent: LinearLayout
    lateinit var unreadAudioText: UnreadCountTextView
    lateinit var isReadTv: TextView
    lateinit var llMsgContent: LinearLayout
    lateinit var clRoot: ConstraintLayout

    /**
     * getVariableLayout and initVariableViews are called here, while the base constructor is still
     * running and before any subclass property initializers; a layout id of 0 skips the variable
     * layout entirely.
     */
    init {
        flMsgContent = itemView.findViewById(R.id.flMsgContent)
        tvChatTime = itemView.findViewById(R.id.tvChatTime)
        cbSelect = itemView.findViewById(R.id.cbSelect)
        ivLeftUserAvatar = itemView.findViewById(R.id.ivLeftUserAvatar)
        ivRightUserAvatar = itemView.findViewById(R.id.ivRightUserAvatar)
        pbSendingMsg = itemView.findViewById(R.id.pbSendingMsg)
        ivMsgStatus = itemView.findViewById(R.id.ivStatusMsg)
        llContent = itemView.findViewById(R.id.llContent)
        unreadAudioText = itemView.findViewById(R.id.audioUnread)
        isReadTv = itemView.findViewById(R.id.isReadTv)
        llMsgContent = itemView.findViewById(R.id.llMsgContent)
        clRoot = itemView.findViewById(R.id.clRoot)
        if (getVariableLayout() != 0) {
            setVariableLayout(getVariableLayout())
        }
    }

    private fun setVariableLayout(layoutId: Int) {
        // Inflates into flMsgContent only when it has no children; initVariableViews is called in
        // both branches.
        if (flMsgContent.childCount == 0) {
            View.inflate(itemView.context, layoutId, flMsgContent)
        } else {
            flMsgContent.removeAllViews()
        }
        initVariableViews()
    }

    abstract fun getVariableLayout(): Int

    abstract fun initVariableViews()

    override fun layoutViews(msg: MessageInfo, position: Int, isShowMsgTime: Boolean, isMultiSelect: Boolean) {

        msg.isSelected
        clRoot.setBackgroundResource(android.R.color.transparent)

        // Config holds one bubble resource per side, and own messages take the right-side one.
        val i = if (msg.isSelf) Config.rightChatBubble else Config.leftChatBubble
        flMsgContent.setBackgroundResource(i)

        // The timestamp is treated as seconds and multiplied by 1000 for milliseconds, so 90
        // becomes Date(90000).
        tvChatTime.text = DateTimeUtil.getTimeFormatText(itemView.context, Date(msg.getTimestamp() * 1000))
        tvChatTime.visibility = if (isShowMsgTime) View.VISIBLE else View.GONE
    }
}
