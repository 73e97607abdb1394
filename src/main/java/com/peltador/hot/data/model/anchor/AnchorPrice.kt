/*
 * Room row holding one anchor's video chat price, keyed by uid, so each anchor has at most one
 * price row.
 */
package com.peltador.hot.data.model.anchor

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "tb_price")
data class AnchorPrice(
    @PrimaryKey @SerializedName("uid") val uid: String,
    @SerializedName("videoChatPrice") val price: Int,
) : Serializable
