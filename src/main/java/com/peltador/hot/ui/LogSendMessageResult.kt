package com.peltador.hot.ui

import common.log.LogUtil

private suspend inline fun logSendMessageResult(b: Boolean) {
    // The result is logged as the text "true" or "false".
    LogUtil.sendAppLog("$b")
}
