/*
 * Holds one comment as parsed from JSON, mapping server keys such as "ID", "mid" and "replyid"
 * onto fields, with a Kotlin default value for every field.
 */
package com.peltador.hot.data.model.moment

import com.google.gson.annotations.SerializedName

data class Comment(
    @SerializedName("ID")
    val id: String = "-1",
    val content: String = "",
    @SerializedName("created_time")
    val createdTime: Long = 0L,

    @SerializedName("reply_info")
    val replyInfo: ReplyInfo? = null,
    @SerializedName("mid")
    val discoverId: String  = "",
    @SerializedName("replyid")
    val replyId: String = "",
    val uid: String = "",
    @SerializedName("user_info")
    val momentUserinfo: MomentUserinfo? = null
)
