/*
 * Room row for one past video call, keyed by its channel, with the other user stored as JSON
 * through UserConverter.
 */
package com.peltador.hot.data.model.call

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.peltador.hot.data.entity.converter.UserConverter
import com.peltador.hot.data.model.user.User

/**
 * One past video call; chatEndTime is in seconds.
 */
@Entity(tableName = "video_history")
@TypeConverters(UserConverter::class)
class VideoHistoryInfo {
    /**
     * There is one row per channel id, so a second insert with the same channel collides on this
     * key.
     */
    @PrimaryKey
    var channelId: String = ""

    var chatEndTime: Long = 0

    var callUserInfo: User? = null
}
