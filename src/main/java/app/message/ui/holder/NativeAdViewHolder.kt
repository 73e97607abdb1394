/*
 * A conversation-list row that holds a native ad instead of a conversation. The binding is
 * inflated once per holder, and each bind hands its contentView to the shared instance to attach
 * the ad.
 */
package app.message.ui.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.live.message.db.entity.ConversationModel
import com.peltador.hot.databinding.ItemNativeAdConversationBinding
import com.peltador.hot.sdk.TopOnSdk
import com.tencent.im.adapter.BaseConversationViewHolder
import com.tencent.im.adapter.ConversationsAdapter

/** The conversation list's native ad row ("ad_conversation_native"). */
class NativeAdViewHolder private constructor(private val binding: ItemNativeAdConversationBinding) :
    BaseConversationViewHolder(binding.root) {

    /**
     * The conversation and listener are not read, so a tap here does not reach the conversation
     * listener.
     */
    override fun bindData(conversation: ConversationModel, listener: ConversationsAdapter.OnItemActionListener?) {
        TopOnSdk.instance.attachConversationNativeAd(binding.contentView)
    }

    companion object {
        fun create(parent: ViewGroup) =
            NativeAdViewHolder(ItemNativeAdConversationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
