/*
 * Room entity for table tb_anchor_info that extends User with anchor-specific Gson fields and is
 * indexed on userId and searchCode. Computed getters derive a display cover, an intro video and a
 * joined interest string from those fields.
 */
package com.peltador.hot.data.model.anchor

import androidx.room.Entity
import androidx.room.Index
import androidx.room.TypeConverters
import com.peltador.hot.data.entity.converter.StringListConverter
import com.peltador.hot.data.model.user.User
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import app.common.util.json.JsonHelper

@TypeConverters(StringListConverter::class)
@Entity(
    tableName = "tb_anchor_info",
    indices = [
        Index("userId"),
        Index("searchCode")
    ]
)
open class AnchorInfo : User(), Serializable {

    @SerializedName("cover") var cover: String? = null

    @SerializedName("languages") var languages: String? = null

    @SerializedName("introduction_video") var introductionVideo: String? = null

    @SerializedName("introduceVoice") var introduceVoiceUrl: String? = null

    @SerializedName("status_video") var statusVideo: String? = null

    @SerializedName("onmatch_video") var onMatchVideo: String? = null

    @SerializedName("oncam_video") var onCamVideo: String? = null

    @SerializedName("status_cover") var statusCover: String? = null

    @SerializedName("albums") var albums: List<String>? = null

    @SerializedName("tags") var tags: String? = null

    @SerializedName("isfollow") var followed: Int = 0

    @SerializedName("timezone") var timeZone: String? = null

    @SerializedName("price") var videoChatPrice: Int = 60

    @SerializedName("live_state") var liveState: Int? = 0

    @SerializedName("is_called") var isCalled: Boolean = false

    var level: Int = 0

    var searchCode: String = ""

    /**
     * Takes the first non-blank of cover, then avatar. For example, cover " " and avatar "a.jpg"
     * give "a.jpg", and both blank give null. AnchorDetail.getCoverList checks for empty instead
     * of blank, so it would accept the " " cover.
     */
    val coverUrl: String?
        get() {
            val coverList = listOf(cover, avatar)
            return coverList.firstOrNull { !it.isNullOrBlank() }
        }

    val videoUrl: String?
        get() {
            val videoList = listOf(introductionVideo)
            return videoList.firstOrNull { !it.isNullOrBlank() }
        }

    /**
     * Parses the tags JSON into a TagGroup and appends each entry's non-empty values in iteration
     * order. If fromJson returns null, the list stays empty.
     */
    private val interests: List<String>
        get() {
            val list = mutableListOf<String>()
            JsonHelper.fromJson(tags, TagGroup::class.java)?.let { tagGroup ->
                tagGroup.forEach {
                    it.value.filter { it.isNotEmpty() }.apply { list.addAll(this) }
                }
            }
            return list
        }

    /**
     * Every space becomes 、, including spaces inside a tag. For example, ["music", "hip hop"]
     * joins to "music hip hop" and yields "music、hip、hop".
     */
    val interestsStr: String
        get() {
            return interests.joinToString("") { " $it" }.trim().replace(" ", "、")
        }

    /**
     * A liveState of null or 0 counts as not live.
     */
    fun isOnLive(): Boolean = liveState == 1
}
