package com.peltador.hot.data.model.user

import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * A card for one free call.
 */
open class CallCard : Serializable {
    /** "0" while unused. */
    var useStatus: String = "0"

    /** Milliseconds since the epoch. */
    var endTime: Long = 0

    /** The order the card came from. */
    var call: Any? = null

    /** Whole days until endTime, 0 once it has passed. */
    fun daysLeft(): Int =
        TimeUnit.MILLISECONDS.toDays(endTime - System.currentTimeMillis()).toInt().coerceAtLeast(0)
}
