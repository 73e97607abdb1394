package com.peltador.hot.data.model.anchor

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Same keys as AnchorTag, but value is mutable and has no default, so Kotlin callers must pass it.
 */
data class TagGroupItem(
    @SerializedName("category") val category: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("value") var value: List<String>
) : Serializable
