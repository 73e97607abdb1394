/*
 * Sends a dynamic emoji, given by its file name, as a custom message to the current anchor, then
 * tells the shared view model.
 */
package com.tencent.im.chat

import com.live.message.IMKit
import com.live.message.model.DynamicEmoji
import com.live.message.model.DynamicEmojiMsg

class SendDynamicEmojiAction(
    private val fragment: ChatFragment,
    private val emoji: DynamicEmoji
) : () -> Unit {
    override fun invoke() {
        // A blank id, including one made only of whitespace, sends nothing.
        if (fragment.anchorId.isBlank()) {
            return
        }
        
        val customMsg = DynamicEmojiMsg(emoji.fileName)
        
        // The number and type string are passed unchanged.
        IMKit.sendCustomMsg(customMsg, 136, "dynamic_emoji", fragment.anchorId)
        fragment.sharedViewModel.sendMessage(fragment.anchorId)
    }
}
