package com.peltador.hot.data.model.anchor

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A named tag with its category, description and list of values; the Kotlin defaults leave every
 * field empty rather than null.
 */
data class AnchorTag(
    @SerializedName("category") val category: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("value") val value: List<String> = emptyList()
) : Serializable
