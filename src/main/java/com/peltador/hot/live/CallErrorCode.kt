package com.peltador.hot.live

/** The server's status codes for a call that can't be made. */
enum class CallErrorCode(val code: Int) {
    INSUFFICIENT_COINS(1001),
    CALL_USER_BUSY_NOW(1002),
    CALL_USER_OFFLINE(1003),
    CALL_USER_BLOCKED(1004),
}
