/*
 * Hosts the conversation list as a child fragment in fragment_container and wires two buttons. One
 * opens the video-call history through the anchor_frag navigation, and the other clears the
 * conversations through IMKit in a coroutine.
 */
package com.peltador.hot.ui.home.message

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import com.live.message.IMKit
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.databinding.FragmentMessagesBinding
import com.tencent.im.conversation.ConversationsFragment
import kotlinx.coroutines.launch

/**
 * The messages tab of the home shell: the conversation list, a button to the video-call history
 * and one to clear the conversations.
 */
class MessagesFragment : BaseFragment<FragmentMessagesBinding>(R.layout.fragment_messages) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the earlier ConversationsFragment,
        // so a new one is added only when the container is empty.
        if (childFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, ConversationsFragment.create())
                .commit()
        }
        dataBinding.ivCallHistory.setOnClickListener {
            safeNavigation(R.id.anchor_frag, ActionOnlyNavDirections(R.id.VideoHistoryFragment))
        }
        dataBinding.ivClear.setOnClickListener {
            // Runs in the fragment's lifecycleScope, so destroying the fragment cancels it.
            lifecycleScope.launch { IMKit.clearConversations() }
        }
    }
}
