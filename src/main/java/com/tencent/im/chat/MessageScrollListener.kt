/*
 * Loads older chat history when the message list stops scrolling at its top.
 */
package com.tencent.im.chat

import androidx.recyclerview.widget.RecyclerView
import com.peltador.hot.databinding.FragmentChatBinding

class MessageScrollListener(
    private val binding: FragmentChatBinding,
    private val fragment: ChatFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // 滚动状态变化时调用
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 如果是向上滚动且到达顶部，触发加载更多
            if (!binding.messageLayoutUI.canScrollVertically(-1)) {
                // requireContext throws on a detached fragment, so the context is checked first.
                // An empty anchor id skips the load.
                if (fragment.context != null && fragment.anchorId.isNotEmpty()){
                    fragment.messageAdapter.getHistoryMessages(fragment.requireContext(), fragment.anchorId)
                }
            }
        }
    }
}
