/*
 * Wraps "scroll the message list to its end" as a no-argument callback.
 */
package com.tencent.im.chat

import com.peltador.hot.databinding.FragmentChatBinding
import com.live.message.util.scrollToEnd

class ScrollToEndAction(
    private val binding: FragmentChatBinding
): () -> Unit{
    override fun invoke() {
        binding.messageLayoutUI.scrollToEnd()
    }
}
