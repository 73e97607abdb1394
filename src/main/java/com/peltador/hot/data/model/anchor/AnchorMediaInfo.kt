/*
 * One photo or video of an anchor, cached by Room in tb_anchor_media_info and parsed from JSON by
 * Gson, with uid indexed to look up all media of one anchor.
 */
package com.peltador.hot.data.model.anchor

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(
    tableName = "tb_anchor_media_info",
    indices = [Index(value = ["uid"])]
)
data class AnchorMediaInfo(
    @PrimaryKey @SerializedName("ID") val ID: String,
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("thumbnail") val thumbnail: String? = null,
    @SerializedName("url") val url: String = "",
    @SerializedName("locked") val locked: Int = 0
) : Serializable {
    /**
     * Room skips this field, so it is never stored; only deserialization or code in this class can
     * set it.
     */
    @SerializedName("status")
    @Ignore
    var status: Int = 0
        private set

    fun isVideo(): Boolean {
        // Exact, case-sensitive match; null or "Video" counts as not a video.
        return type == "video"
    }
}
