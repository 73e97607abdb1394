package com.live.message.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A conversation of the list, keyed "c2c_" plus the other user's id. timestamp is in seconds.
 */
@Entity(tableName = "tb_conversation")
data class ConversationModel(
    @PrimaryKey val id: String,
    val nickname: String? = null,
    val avatar: String? = null,
    val lastMsgContent: String? = null,
    val unreadCount: Int = 0,
    val timestamp: Long = 0,
    val isPinned: Boolean = false,
    var state: Int = 0,
    val userID: String? = null,
)
