package com.live.message.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A conversation read here while the IM server could not be told; the next sync keeps it read. */
@Entity(tableName = "tb_offline_read")
data class OfflineAsRead(@PrimaryKey val userId: String)

/** A pin or unpin the IM server has not taken yet; the next sync keeps it. */
@Entity(tableName = "tb_offline_pinned")
data class OfflinePinned(@PrimaryKey val conversationID: String, val isPinned: Boolean?)
