package com.peltador.hot.data.model.anchor

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Result of a match, pairing a uid and room id with the anchor's details and VIP and like flags
 * read as integers.
 */
class MatchAnchorInfo : Serializable {
    @SerializedName("uid")
    var uid: String? = null
        private set

    @SerializedName("anchor")
    var anchorInfo: AnchorInfo? = null
        private set

    @SerializedName("is_vip")
    var vipStatus: Int = 0
        private set

    @SerializedName("is_like")
    var likeUserStatus: Int = 0
        private set

    @SerializedName("roomid")
    var liveId: String? = null
        private set

    fun isLikeUser(): Boolean {
        return true
    }

    fun isVip(): Boolean {
        // Only the value 1 counts as VIP; any other number is false.
        return vipStatus == 1
    }
}
