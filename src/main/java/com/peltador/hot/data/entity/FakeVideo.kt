/*
 * Room row for the fake_video table, keyed by videoUrl and holding per-video call state such as
 * mute, last show time, missed count, answered and rejected. anchorInfo is not stored.
 */
package com.peltador.hot.data.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.peltador.hot.data.model.anchor.AnchorInfo
import java.io.Serializable

@Entity(tableName = "fake_video")
data class FakeVideo(
    @PrimaryKey
    var videoUrl: String = "",
    var userId : String = "",
    var mute : Boolean = true,
    var lastShowTime : Long = 0L,
    var missedCount : Int = 0,
    var isAnswer: Boolean = false,
    var isReject : Boolean = false,
    var aiamId : String? = "",
    @Ignore
    var anchorInfo: AnchorInfo? = null
): Serializable{
    /**
     * The output leaves out aiamId.
     */
    override fun toString(): String {
        return "FakeVideo(videoUrl='$videoUrl', userId='$userId', mute=$mute, lastShowTime=$lastShowTime, " +
                "missedCount=$missedCount, isAnswer=$isAnswer, isReject=$isReject, anchorInfo=$anchorInfo)"
    }
}
