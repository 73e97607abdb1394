/*
 * getCustomMsgHolder chooses a holder by view type and returns null for any other type. Taps in
 * the holders reach the listener given to setOnClickListener. That listener is read at tap time,
 * so it can be set or replaced after the rows exist. The adapter's anchor, from the constructor or
 * setAnchorInfo, fills the card wherever the message lacks data.
 */
package com.tencent.im.chat

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.live.message.adapter.MessageListAdapter
import com.live.message.holder.MessageBaseHolder
import com.live.message.holder.MsgUIConfig
import com.live.message.model.AskRechargeMessage
import com.live.message.model.MessageInfo
import com.live.message.util.load
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.sdk.TopOnSdk
import com.tencent.im.model.AnchorInfoMessage

/**
 * The chat's message list: the module's rows plus the app's own — the anchor's card (137), the
 * ask-recharge form (150), call rows with the transfer icon (131) and the native ad (17).
 */
class MessageAdapter(msgConfig: MsgUIConfig, private var anchor: AnchorInfo?) : MessageListAdapter(msgConfig) {

    /**
     * onMessageClick has a default body, so implementers need to write only the other three
     * methods.
     */
    interface MessageClickListener {
        fun onAvatarClick(user: AnchorInfo?)
        fun onRequestRechargeClick(id: String, message: AskRechargeMessage)
        fun onGiftSend(giftId: String)

        /** A tap on an ask-recharge form: the same as onRequestRechargeClick. */
        fun onMessageClick(userID: String, message: AskRechargeMessage) {
            onRequestRechargeClick(userID, message)
        }
    }

    /**
     * Null until setOnClickListener runs; taps before that do nothing.
     */
    private var clickListener: MessageClickListener? = null

    /**
     * The avatar and name read the anchor when a row is bound, so cards on screen change only when
     * rebound. The card's tap reads it when tapped.
     */
    fun setAnchorInfo(anchor: AnchorInfo) {
        this.anchor = anchor
    }

    fun setOnClickListener(listener: MessageClickListener) {
        clickListener = listener
    }

    override fun getCustomMsgHolder(parent: ViewGroup, viewType: Int, defaultItemView: View): MessageBaseHolder? =
        when (viewType) {
            // The forwarding object reads clickListener on each tap instead of capturing it. A
            // listener set after the holder is built therefore still gets the taps. onMessageClick
            // keeps its default and goes to onRequestRechargeClick.
            150 -> AskRechargeHolder(defaultItemView, object : MessageClickListener {
                override fun onAvatarClick(user: AnchorInfo?) {
                    clickListener?.onAvatarClick(user)
                }

                override fun onRequestRechargeClick(id: String, message: AskRechargeMessage) {
                    clickListener?.onRequestRechargeClick(id, message)
                }

                override fun onGiftSend(giftId: String) {
                    clickListener?.onGiftSend(giftId)
                }
            })
            131 -> VideoMessageHolder(defaultItemView)
            // Card and ad rows are built in code on a new LinearLayout, and defaultItemView is not
            // used for them.
            137 -> AnchorCardHolder(LinearLayout(parent.context))
            17 -> AdHolder(LinearLayout(parent.context))
            else -> null
        }

    /** The anchor's avatar, name and about line; a tap opens the anchor's profile. */
    private inner class AnchorCardHolder(private val root: LinearLayout) : MessageBaseHolder(root) {
        private val ivAvatar = ImageView(root.context)
        private val tvInfo = TextView(root.context)

        init {
            root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Padding and avatar size are raw pixels, not dp.
            root.setPadding(32, 24, 32, 24)
            root.addView(ivAvatar, LinearLayout.LayoutParams(144, 144))
            root.addView(tvInfo)
        }

        override fun layoutViews(msg: MessageInfo, position: Int, isShowMsgTime: Boolean, isMultiSelect: Boolean) {
            val card = msg.customMessage as? AnchorInfoMessage
            // Message data comes first and the adapter's anchor fills the gaps. For example, a
            // card without an avatar shows the anchor's. The about line comes only from the card,
            // and null parts are dropped before joining.
            ivAvatar.load(card?.avatar ?: anchor?.avatar)
            tvInfo.text = listOfNotNull(card?.userName ?: anchor?.userName, card?.about).joinToString("\n")
            // The tap hands over the adapter's anchor, not the card's data.
            root.setOnClickListener { clickListener?.onAvatarClick(anchor) }
        }
    }

    /** The chat's native ad, when one has loaded. */
    private class AdHolder(private val root: LinearLayout) : MessageBaseHolder(root) {
        override fun layoutViews(msg: MessageInfo, position: Int, isShowMsgTime: Boolean, isMultiSelect: Boolean) {
            // Called on every bind of this row, with its root layout.
            TopOnSdk.instance.attachActivityNativeAd(root)
        }
    }
}
