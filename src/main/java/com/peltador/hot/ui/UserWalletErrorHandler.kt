/*
 * Only logs the error through AppLogger; nothing is rethrown.
 */
package com.peltador.hot.ui

import com.peltador.hot.util.AppLogger

suspend fun onUserWalletError(error: Throwable) {
    AppLogger.logError(error)
}
