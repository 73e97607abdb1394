/*
 * Logs the given error through AppLogger without rethrowing or retrying it.
 */
package com.peltador.hot.ui

import com.peltador.hot.util.AppLogger

suspend fun onHeartbeatError(error: Throwable) {
    AppLogger.logError(error)
}
