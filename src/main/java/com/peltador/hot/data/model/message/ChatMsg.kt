package com.peltador.hot.data.model.message

/**
 * A line of the in-call chat. msgType 136 is a dynamic emoji, whose content is its asset name.
 */
data class ChatMsg(
    val content: String?,
    val nickName: String?,
    val isSelf: Boolean,
    val userId: String?,
    val isGift: Boolean,
    val msgType: Int,
    val system: Boolean = false,
) {
    val isSender: Boolean
        get() = isSelf
}
