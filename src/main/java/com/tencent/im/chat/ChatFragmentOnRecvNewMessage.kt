package com.tencent.im.chat

import androidx.lifecycle.lifecycleScope
import com.live.message.model.MessageInfo

fun ChatFragment.onRecvNewMessage(messageInfo: MessageInfo) {
    // Only the anchor's own messages are shown; messages from other users are dropped.
    if (messageInfo.userID != anchorId) return
    // Messages of type 137 are not added to the chat list
    if (messageInfo.msgType == 137) {
        return
    }
    messageAdapter.addNewMessage(messageInfo)
    lifecycleScope.launchWhenResumed {
        scrollToLatestMessage()
    }
}
