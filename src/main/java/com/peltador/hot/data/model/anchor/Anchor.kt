/*
 * Gson model for an anchor read from JSON, which toAnchorInfo maps onto the Room-backed
 * AnchorInfo. Its fields are mutable and have defaults, so keys missing from the JSON keep those
 * defaults. The conversion assigns one field at a time and only goes one way.
 */
package com.peltador.hot.data.model.anchor

import com.google.gson.annotations.SerializedName

class Anchor {
    @SerializedName("uid")
    var userId: String = ""

    @SerializedName("username")
    var userName: String = ""

    @SerializedName("avatar")
    var avatar: String = ""

    @SerializedName("intro")
    var about: String? = null

    @SerializedName("birthday")
    var birthday: String? = null

    @SerializedName("state")
    var state: Int = 0

    @SerializedName("country")
    var country: String? = null

    @SerializedName("original_country_code")
    var countryCode: String? = null

    /**
     * Defaults to -1 rather than 0, so a missing gender stays distinct from a sent value of 0.
     */
    @SerializedName("gender")
    var gender: Int = -1

    @SerializedName("isfollow")
    var followed: Int = 0

    @SerializedName("level")
    var level: Int = 0

    /**
     * Defaults to 60 when the key is missing, the same default AnchorInfo uses.
     */
    @SerializedName("price")
    var videoChatPrice: Int = 60

    @SerializedName("cover")
    var cover: String? = null

    @SerializedName("languages")
    var languageCodes: String? = null

    @SerializedName("sound")
    var sound: String? = null

    @SerializedName("sounds")
    var sounds: List<String>? = null

    @SerializedName("live_state")
    var liveState: Int? = 0

    @SerializedName("type")
    var role: Int = 0

    @SerializedName("is_called")
    var isCalled: Boolean = false

    /**
     * Copies the list fields into a new AnchorInfo. countryCode becomes originalCountryCode and
     * languageCodes becomes languages. sound and sounds are not carried over, so AnchorInfo keeps
     * its own defaults for them.
     */
    fun toAnchorInfo(): AnchorInfo {
        // Only the fields assigned here reach the new object. AnchorInfo-only fields such as tags,
        // albums, introductionVideo, timeZone and searchCode keep their defaults, so searchCode
        // stays empty.
        return AnchorInfo().also {
            it.userId = userId
            it.userName = userName
            it.avatar = avatar
            it.about = about
            it.birthday = birthday
            it.gender = gender
            it.state = state
            it.country = country
            it.originalCountryCode = countryCode
            it.followed = followed
            it.level = level
            it.videoChatPrice = videoChatPrice
            it.cover = cover
            it.languages = languageCodes
            it.liveState = liveState
            it.role = role
            it.isCalled = isCalled
        }
    }
}
