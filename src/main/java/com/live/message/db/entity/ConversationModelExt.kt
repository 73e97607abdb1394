package com.live.message.db.entity

import android.content.Context
import com.live.message.model.summary
import com.live.message.model.toMsgInfo
import com.tencent.imsdk.v2.V2TIMConversation

/**
 * The list row of a server conversation. A conversation read while offline (unSent) shows no
 * unread count; a pin made while offline (isPinned) wins over the server's.
 */
fun V2TIMConversation.toDBModel(context: Context, unSent: OfflineAsRead?, isPinned: Boolean?): ConversationModel {
    val last = lastMessage
    return ConversationModel(
        conversationID,
        userID = userID,
        nickname = showName,
        avatar = faceUrl,
        lastMsgContent = last?.let { toMsgInfo(it, context).summary(context) },
        unreadCount = if (unSent != null) 0 else unreadCount,
        timestamp = last?.timestamp ?: 0,
        isPinned = isPinned ?: this.isPinned
    )
}
