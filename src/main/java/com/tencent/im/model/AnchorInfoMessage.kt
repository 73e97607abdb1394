package com.tencent.im.model

/** The anchor's card at the top of a chat (the 137 row). */
data class AnchorInfoMessage(
    val userId: String?,
    val avatar: String?,
    val userName: String?,
    val age: String?,
    val country: String?,
    val about: String?
)
