package com.peltador.hot.live

import java.io.Serializable

/**
 * The invite of a video call, sent as the IM signaling payload and handed to the calling screen.
 */
data class CallInviteData(
    val channelId: String = "",
    val calleeToken: String? = null,
    val fromUid: String = "",
    val toUid: String = "",
    val callType: Int = 0,
) : Serializable
