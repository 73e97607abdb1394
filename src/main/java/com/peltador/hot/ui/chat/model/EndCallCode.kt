package com.peltador.hot.ui.chat.model

/**
 * Why a call ended; the code is sent as the type of POST /chat/video/end.
 */
enum class EndCallCode(val code: Int) {
    DEFAULT(0),
    REPORT(1),
}
