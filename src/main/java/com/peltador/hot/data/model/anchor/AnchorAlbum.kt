/*
 * Gson model for one album entry. Every field is a nullable string, so coins, locked and status
 * are read as text, whereas AnchorCover reads them as Int.
 */
package com.peltador.hot.data.model.anchor

import com.google.gson.annotations.SerializedName

class AnchorAlbum {

    @field:SerializedName("ID")
    val ID: String? = null
    @field:SerializedName("coins")
    val coins: String? = null
    @field:SerializedName("locked")
    val locked: String? = null
    @field:SerializedName("status")
    val status: String? = null
    @field:SerializedName("type")
    val type: String? = null
    @field:SerializedName("uid")
    val uid: String? = null
    @field:SerializedName("url")
    val url: String? = null
}
