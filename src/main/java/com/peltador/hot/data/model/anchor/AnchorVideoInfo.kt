package com.peltador.hot.data.model.anchor

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * JSON-mapped video entry that also carries a lock flag, a coin amount and a status; its setters
 * are private, so outside code can only read the values that parsing filled in.
 */
class AnchorVideoInfo : Serializable {
    @SerializedName("ID")
    var ID: String? = null
        private set

    @SerializedName("uid")
    var uid: String? = null
        private set

    @SerializedName("type")
    var type: String? = null
        private set

    @SerializedName("thumbnail")
    var thumbnail: String? = null
        private set

    @SerializedName("url")
    val url: String = ""

    @SerializedName("locked")
    var locked: Int = 0
        private set

    @SerializedName("coins")
    var coins: Int = 0
        private set

    @SerializedName("status")
    var status: Int = 0
        private set
}
