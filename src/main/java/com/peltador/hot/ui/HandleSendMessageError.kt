/*
 * Passes a send-message failure's throwable to the app logger's error log.
 */
package com.peltador.hot.ui

import com.peltador.hot.util.AppLogger as LogUtil

private suspend inline fun handleSendMessageError(e: Throwable) {
    LogUtil.logError(e)
}
