/*
 * Renders an official message from the MessageInfo's OfficialMessage payload through data binding.
 * The item shows a time label, text, an optional image and an optional action button. The button
 * hands the message's URI to the item click listener.
 */
package com.live.message.holder

import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.live.lib_im_message.databinding.ItemOfficalMsgBinding
import com.live.message.model.MessageInfo
import com.live.message.model.OfficialMessage
import com.live.message.util.DateTimeUtil
import com.live.message.util.officialState
import com.live.message.util.load
import java.util.Date

/**
 * 消息官方行为
 */
class MessageOfficialHolder(val itemView: View) : MessageBaseHolder(itemView) {


    /**
     * Leaves the views untouched if the payload is not an OfficialMessage or binding the item view
     * fails.
     */
    override fun layoutViews(msg: MessageInfo, position: Int, isShowMsgTime: Boolean, isMultiSelect: Boolean) {
        val officialMsg = msg.customMessage as? OfficialMessage
        if (officialMsg == null) {
            return
        }
        val binding = DataBindingUtil.bind<ItemOfficalMsgBinding>(itemView)
        if (binding == null) {
            return
        }
        // Both views start hidden and are shown only when the message has content for them. This
        // stops a view bound earlier from keeping a previous message's image or button.
        binding.ivImage.isVisible = false
        binding.btnOfficial.isVisible = false
        if (!officialMsg.image.isNullOrBlank()) {
            binding.ivImage.isVisible = true
            binding.ivImage.load(officialMsg.image)
        }
        // The timestamp is in seconds, so it is multiplied by 1000 to get the milliseconds Date
        // expects.
        binding.tvChatTime.text = DateTimeUtil.getTimeFormatText(itemView.context, Date(msg.timestamp * 1000))
        binding.tvChatTime.isVisible = isShowMsgTime
        binding.tvContent.text = officialMsg.text
        if (!officialMsg.button.isNullOrBlank()) {
            binding.btnOfficial.officialState(officialMsg)
            // The listener is only attached when the button text is non-blank. Clicks are blocked
            // for 500 ms after each tap.
            binding.btnOfficial.setOnClickListener {
                it.isClickable = false
                onItemClickListener?.onOfficialClick(Uri.parse(officialMsg.uri))
                it.postDelayed({ it.isClickable = true }, 500)
            }
        }
    }


}
