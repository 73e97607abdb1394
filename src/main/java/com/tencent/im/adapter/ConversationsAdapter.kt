/*
 * Feeds paged conversations into three view types: the two fixed ad ids get reward or native ad
 * holders, and every other row gets a conversation holder. One InputPopupBuilder is created lazily
 * from the first parent's context and shared by all conversation holders. The item action listener
 * is read on each bind, so it should be set before data arrives, or rows bound earlier keep the
 * old one.
 */
package com.tencent.im.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.live.message.db.entity.ConversationModel
import app.message.ui.holder.RewardAdViewHolder
import app.message.ui.holder.ConversationViewHolder
import app.message.ui.holder.NativeAdViewHolder
import app.widget.popup.builder.InputPopupBuilder
import kotlinx.coroutines.Dispatchers

// Diffs run on the main thread: Paging's differ, when the next list cancels a diff on a worker, drops
// that diff's changes, and a row could keep showing its old last message.
class ConversationsAdapter : PagingDataAdapter<ConversationModel, BaseConversationViewHolder>(itemCallback, workerDispatcher = Dispatchers.Main) {

    companion object {
        private const val VIEW_TYPE_CONV = 2
        private const val VIEW_NATIVE_AD = 1
        private const val VIEW_REWARD_AD = 3
    }

    /**
     * A placeholder gives a null id, which falls through to the conversation type.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)?.id) {
            "ad_conversation_reward" -> VIEW_REWARD_AD
            "ad_conversation_native" -> VIEW_NATIVE_AD
            else -> VIEW_TYPE_CONV
        }

    override fun onBindViewHolder(holder: BaseConversationViewHolder, position: Int) {
        val conversation = getItem(position)
        // A null item is a placeholder that is not loaded yet; the holder is left showing whatever
        // it had before.
        if (conversation != null) {
            holder.bindData(conversation, onItemActionListener)
        }
    }

    private var xPopupBuilder: InputPopupBuilder? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseConversationViewHolder {
        // Built only on the first create call, so every later holder gets this same builder, tied
        // to the first parent's context.
        if (xPopupBuilder == null) {
            xPopupBuilder = InputPopupBuilder(parent.context)
        }
        return when (viewType) {
            VIEW_NATIVE_AD -> NativeAdViewHolder.create(parent)
            VIEW_REWARD_AD -> RewardAdViewHolder.create(parent)
            else -> ConversationViewHolder.create(parent, getXPopupBuilder())
        }
    }

    fun getXPopupBuilder(): InputPopupBuilder? {
        return xPopupBuilder
    }

    var onItemActionListener:  ConversationsAdapter.OnItemActionListener? = null

    interface OnItemActionListener {
        fun onItemClick(conversation: ConversationModel)

        fun onItemLongClick(conversation: ConversationModel)
    }
}
