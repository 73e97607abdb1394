package com.peltador.hot.data.model.call

/**
 * A live room and the token to join it.
 */
data class LiveRoomData(
    val roomId: String = "",
    val token: String = "",
)
