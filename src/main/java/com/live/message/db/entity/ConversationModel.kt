package com.live.message.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of the conversation list, keyed by the SDK's conversation id ("c2c_" + the peer's id) or
 * by a local id such as an ad row's. timestamp is the last message's, in seconds.
 */
@Entity(tableName = "tb_conversation")
data class ConversationModel(
    @PrimaryKey val id: String,
    val userID: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val lastMsgContent: String? = null,
    val unreadCount: Int = 0,
    val timestamp: Long = 0,
    var state: Int = 1,
    val isPinned: Boolean = false
)
