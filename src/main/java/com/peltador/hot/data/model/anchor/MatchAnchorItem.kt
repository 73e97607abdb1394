/*
 * Holds the same JSON keys as MatchAnchorInfo, but every field is private with no accessors, so
 * its values are reachable only through reflection.
 */
package com.peltador.hot.data.model.anchor

import com.google.gson.annotations.SerializedName

class MatchAnchorItem {
    @SerializedName("uid")
    private var uid: String? = null

    @SerializedName("anchor")
    private var anchorInfo: AnchorInfo? = null

    @SerializedName("is_vip")
    private var isVip: Int = 0

    @SerializedName("is_like")
    private var isLikeUser = false

    @SerializedName("roomid")
    private var liveId: String? = null
}
