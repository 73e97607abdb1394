/*
 * Shows an append-only list of chat messages in a RecyclerView, using three row kinds: system
 * notices, animated emoji rows and plain text rows. Messages enter only through addData, which
 * announces the insertion at the last index. getItemViewType picks a number for each message, and
 * onCreateViewHolder maps that same number to a layout and holder. onBindViewHolder then
 * dispatches on the holder's class to fill the row, so the numbers in the first two methods must
 * stay in step.
 */
package com.peltador.hot.ui.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.ResourceUtils
import com.airbnb.lottie.LottieAnimationView
import com.peltador.hot.R
import com.peltador.hot.data.model.message.ChatMsg
import com.peltador.hot.databinding.ItemChatMsgBinding
import com.peltador.hot.databinding.ItemSystemChatMsgBinding
import com.live.message.holder.MessageDynamicEmojiHolder

class VideoChatMessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only addData writes to this list, and it only appends, so rows already shown never change
     * position.
     */
    private val mutableList: MutableList<ChatMsg> = mutableListOf()

    fun addData(msg: ChatMsg) {
        mutableList.add(msg)
        // After the add, itemCount equals the new size, so itemCount - 1 is the new message's
        // index; with 3 messages already present, the new one lands at index 3 and index 3 is
        // notified.
        notifyItemInserted(itemCount - 1)
    }

    override fun getItemCount() = mutableList.size

    override fun getItemViewType(position: Int): Int {
        // The system flag is checked first, so a system message whose msgType is 136 still gets
        // type 0; type 1 is the fallback for everything else.
        return when {
            // 系统消息
            mutableList[position].system -> 0

            // 动态表情
            mutableList[position].msgType == 136 -> 2

            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VideoChatViewHolder -> {
                holder.bindViewData(mutableList[position])
            }

            is SystemVideoChatViewHolder -> {
                holder.bindViewData(mutableList[position])
            }

            is MessageDynamicEmojiHolder -> {
                // This row has no binding class, so the Lottie view is looked up by id on every
                // bind. The message content is used as a file name under the dynamic_emoji assets
                // folder.
                val animationView: LottieAnimationView =
                    holder.itemView.findViewById(R.id.content_lav_emoji)
                animationView.setAnimation("dynamic_emoji/${mutableList[position].content}")
                // Playback starts on every bind, including when a recycled holder is rebound to
                // another message.
                animationView.playAnimation()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_system_chat_msg, parent, false)
                SystemVideoChatViewHolder(view)
            }

            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_message_dynamic_emoji, parent, false)
                MessageDynamicEmojiHolder(view)
            }

            else -> {
                // Any view type other than 0 and 2 falls through to the plain text layout, which
                // matches type 1 from getItemViewType.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chat_msg, parent, false)
                VideoChatViewHolder(view)
            }
        }

    inner class VideoChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val itemChatMsgBinding: ItemChatMsgBinding = ItemChatMsgBinding.bind(itemView)

        fun bindViewData(model: ChatMsg) {
            itemChatMsgBinding.tvMsgContent.text = model.content
            // The colour is white for the user's own messages and neutral_800 for the rest. It is
            // set on every bind so a recycled holder never keeps the previous row's colour.
            itemChatMsgBinding.tvMsgContent.setTextColor(
                ColorStateList.valueOf(
                    ResourceUtils.getColor(if (model.isSender) R.color.white else R.color.neutral_800)
                )
            )
        }
    }

    inner class SystemVideoChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val itemChatMsgBinding: ItemSystemChatMsgBinding =
            ItemSystemChatMsgBinding.bind(itemView)

        fun bindViewData(model: ChatMsg) {
            // The message content is ignored, so every system row shows the same fixed string
            // resource.
            itemChatMsgBinding.tvContent.text =
                ResourceUtils.getString(R.string.video_invoke_message)
        }
    }
}
