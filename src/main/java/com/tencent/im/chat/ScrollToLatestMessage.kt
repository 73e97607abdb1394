/*
 * Scrolls the chat list to its end; the cast throws if dataBinding is another type.
 */
package com.tencent.im.chat

import com.peltador.hot.databinding.FragmentChatBinding
import com.live.message.util.scrollToEnd

fun ChatFragment.scrollToLatestMessage() {
    val binding = dataBinding as FragmentChatBinding
    binding.messageLayoutUI.scrollToEnd()
}
