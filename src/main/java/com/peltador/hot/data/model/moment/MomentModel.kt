/*
 * Describes a moment record that Gson fills from JSON and Room stores in the tb_discover table,
 * keyed by discoverID. The nested user and topic objects are embedded as extra columns of the same
 * row, and the image URL lists are stored through DiscoverImgUrlsConverters.
 */
package com.peltador.hot.data.model.moment

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.peltador.hot.data.entity.converter.DiscoverImgUrlsConverters

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Entity(tableName = "tb_discover")
@TypeConverters(DiscoverImgUrlsConverters::class)
data class MomentModel(
    @ColumnInfo(name = "discoverID")
    @SerializedName("ID")
    @PrimaryKey
    val discoverID: String,
    val type: String?,
    val content: String,
    var islike: Boolean,
    var likes: Int,
    val comments: Int,
    val width: Int,
    val height: Int,
    @SerializedName("edit_time")
    val editTime: Long,

    @SerializedName("img_urls")
    val imgUrls: List<String>?,
    @SerializedName("img_urls_small")
    val imgUrlsSmall: List<String>?,
    @SerializedName("video_url")
    val videoUrl: String,
    @SerializedName("video_url_cover")
    val videoUrlCover: String,
    @SerializedName("user_info")
    @Embedded
    val momentUserinfo: MomentUserinfo,
    @SerializedName("topic_info")
    @Embedded
    val topicInfo: Topic? = null,
    val score: Int,
    val status :Int
) : Serializable{
    /**
     * Left out of the Room table, so it resets to 0 whenever a row is loaded; the private setter
     * lets only code inside this class change it.
     */
    @Ignore
    var isfollow :Int = 0
        private set

    @Ignore
    val topicid: String = ""

    /**
     * Returns the count as text; for example, comments = 12 gives "12".
     */
    fun getCommentsStr():String{
        return "$comments"
    }
    fun getLikesStr():String{
        return "$likes"
    }
}
