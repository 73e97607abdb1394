package com.peltador.hot.live

import android.os.Build

/**
 * The answering device, sent with the accept.
 */
data class ClientInfo(
    val platform: String = "android",
    val model: String = Build.MODEL ?: "",
)
