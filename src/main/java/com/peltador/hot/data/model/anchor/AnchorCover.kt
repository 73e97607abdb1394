/*
 * Gson model for one cover entry. coins, locked and status are Int with 0 defaults, url defaults
 * to empty, and thumbnail is the only mutable field.
 */
package com.peltador.hot.data.model.anchor

import com.google.gson.annotations.SerializedName

class AnchorCover {

    @SerializedName("ID")
    val ID: String? = null

    @SerializedName("coins")
    val coins: Int = 0

    @SerializedName("locked")
    val locked: Int = 0

    @SerializedName("status")
    val status: Int = 0

    @SerializedName("thumbnail")
    var thumbnail: String? = null

    @SerializedName("type")
    val type: String? = null

    @SerializedName("uid")
    val uid: String? = null

    @SerializedName("url")
    val url: String = ""
}
