/*
 * Logs a send-message result as the text "true" or "false".
 */
package com.peltador.hot.ui

import com.peltador.hot.util.AppLogger as LogUtil

private suspend inline fun logSendMessageResult(b: Boolean) {
    LogUtil.sendAppLog("$b")
}
