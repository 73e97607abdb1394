/*
 * Gson-mapped discover banner entry. Every field defaults to an empty string, and the JSON key
 * svga fills svgaUrl.
 */
package com.peltador.hot.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DiscoverBannerModel(
    @SerializedName("title") val title: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("thumbnail") val thumbnail: String = "",
    @SerializedName("svga") val svgaUrl: String = "",
    @SerializedName("url") val url: String = "",
) : Serializable
