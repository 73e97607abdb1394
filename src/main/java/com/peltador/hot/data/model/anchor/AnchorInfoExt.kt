/*
 * Extension properties that turn a nullable AnchorInfo into display values (price, languages, name
 * with age), plus a mapper from a chat ConversationModel to a partly filled AnchorInfo; none of
 * them change the receiver.
 */
package com.peltador.hot.data.model.anchor

import app.util.DateUtils
import com.live.message.db.entity.ConversationModel
import java.util.Locale

/**
 * Falls back to 60 when either the anchor or its videoChatPrice is null.
 */
val AnchorInfo?.actualPrice: Int
    get() = this?.videoChatPrice ?: 60
val AnchorInfo?.firstLanguage: String?
    get() = this?.languageList?.firstOrNull()

/**
 * Splits the comma-separated tags, removes duplicates, maps each to its language name in the
 * default locale and sorts; "en,fr,en" gives ["English", "French"] on an English device.
 */
val AnchorInfo.languageList: List<String>
    get() {
        val languages = this.languages ?: return emptyList()

        val languageSet = languages.split(",".toRegex()).toSet()
        if (languageSet.isEmpty()) return emptyList()

        val languageLabels =
            languageSet.map { state -> Locale.forLanguageTag(state).displayLanguage }.toSet().sorted()
        return languageLabels
    }

val AnchorInfo?.nameAndAgeText: String?
    get() {
        if (this == null) return null
        val age = DateUtils.getYearsSince(birthday)
        // No space after the comma, e.g. "Mia,25"; an age of 0 or less shows only the name.
        return if (age > 0) "$userName,$age"
        else userName
    }

/**
 * Only id, name, avatar and state are copied, with null strings turned into ""; every other field
 * keeps AnchorInfo's defaults.
 */
fun ConversationModel.toAnchorInfo(): AnchorInfo {
    return AnchorInfo().apply {
        userId = this@toAnchorInfo.userID.orEmpty()
        userName = this@toAnchorInfo.nickname.orEmpty()
        avatar = this@toAnchorInfo.avatar.orEmpty()
        state = this@toAnchorInfo.state
    }
}
