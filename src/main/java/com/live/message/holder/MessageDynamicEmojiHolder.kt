/*
 * Shows a Lottie animation for a dynamic emoji message in place of a bubble, loaded from an asset
 * path built from the message's file name.
 */
package com.live.message.holder

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.live.lib_im_message.R
import com.live.message.model.DynamicEmojiMsg
import com.live.message.model.MessageInfo

class MessageDynamicEmojiHolder(itemview: View) : MessageContentHolder(itemview) {

    private var lottieEmoji: LottieAnimationView? = null
    override fun getVariableLayout() = R.layout.item_message_dynamic_emoji

    override fun initVariableViews() {
        lottieEmoji = itemView.findViewById<LottieAnimationView>(R.id.content_lav_emoji)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        // Clears the bubble background that MessageEmptyHolder.layoutViews set just before this
        // hook runs.
        flMsgContent.background = null
        if (msg.customMessage is DynamicEmojiMsg){
            lottieEmoji?.visibility = View.VISIBLE
            lottieEmoji?.setAnimation("dynamic_emoji/${(msg.customMessage as?DynamicEmojiMsg)?.fileName}")
            lottieEmoji?.playAnimation()
        }
        // Returning true consumes the long press whether or not a listener is set.
        flMsgContent.setOnLongClickListener {
            onItemLongClickListener?.let {
                it.onLongClick(msg, position)
            }
            true
        }
    }
}
