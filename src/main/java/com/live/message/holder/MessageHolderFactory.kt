/*
 * Builds the view holder for a message view type in two steps. It first picks the row layout
 * (header, recall or the shared content layout) and inflates it. It then wraps that view in a
 * holder chosen by type. Any type not listed gets a text holder on the chosen layout.
 */
package com.live.message.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.live.lib_im_message.R
import com.live.message.adapter.USERTYPE
import com.live.message.util.Config

object MessageHolderFactory {
    fun getInstance(parent: ViewGroup, viewType: Int): MessageBaseHolder {
        val layoutId = when (viewType) {
            -99 -> R.layout.item_message_header
            144 -> R.layout.item_message_recall
            else -> R.layout.item_message_content
        }
        val itemView = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        when (viewType) {
            0, 147 -> return MessageTextHolder(itemView)
            // 图片消息
            32, 64, 112 -> return MessageImageHolder(itemView)
            48, 148 -> return MessageAudioHolder(itemView)
            16 -> return MessageRemoteVideoHolder(itemView)
            132 -> return MessageRemoteImageHolder(itemView)
            // This type ignores the inflated row and inflates its own official-message layout.
            138 -> return MessageOfficialHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_offical_msg, parent, false)
            )
            129 -> return MessageGiftHolder(itemView)
            136 -> return MessageDynamicEmojiHolder(itemView)
            144 -> return MessageRecallHolder(itemView)
            // Type 133 depends on Config.userType: only ANCHOR users get the request-gift holder.
            133 -> return if (Config.userType == USERTYPE.ANCHOR) MessageRequestGiftHolder(itemView) else MessageTextHolder(itemView)
            131 -> return MessageVideoCallStatusHolder(itemView)
            else -> return MessageTextHolder(itemView)
        }
    }
}
