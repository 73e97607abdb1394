/*
 * A conversation-list row that starts a reward video when tapped. The binding is inflated once per
 * holder, and bindData only sets the click.
 */
package app.message.ui.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.live.message.db.entity.ConversationModel
import com.peltador.hot.databinding.ItemRewardAdConversationBinding
import com.peltador.hot.sdk.TopOnSdk
import com.tencent.im.adapter.BaseConversationViewHolder
import com.tencent.im.adapter.ConversationsAdapter

/** The conversation list's reward-ad row ("ad_conversation_reward"): a tap plays the reward video. */
class RewardAdViewHolder private constructor(private val binding: ItemRewardAdConversationBinding) :
    BaseConversationViewHolder(binding.root) {

    override fun bindData(conversation: ConversationModel, listener: ConversationsAdapter.OnItemActionListener?) {
        // Neither the conversation nor the listener is used here.
        binding.root.setOnClickListener { TopOnSdk.instance.showRewardVideo() }
    }

    companion object {
        /**
         * Inflated with parent for layout params but not attached to it, because the list adds the
         * view itself.
         */
        fun create(parent: ViewGroup) =
            RewardAdViewHolder(ItemRewardAdConversationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
