package com.peltador.hot.data.model.anchor

import com.google.gson.annotations.SerializedName

/**
 * Reply to a like action, with a like count, state code, match flag and wait mode.
 */
class UserClickLikeResponse {
    @SerializedName("likes")
    var likes: Int = 0

    @SerializedName("state")
    var state: Int = 0

    /**
     * Has no SerializedName, so its JSON key is the field name itself.
     */
    var isMatch: Boolean = false

    @SerializedName("waitMode")
    var waitMode: Boolean = false
}
