package com.peltador.hot.data.model.live

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * How long this user watched a live without paying; watchTimestamp is when the count started.
 */
@Entity(tableName = "tb_watch_live")
data class WatchLiveInfo(
    @PrimaryKey val liveId: String,
    val watchSeconds: Long,
    val watchTimestamp: Long,
)
