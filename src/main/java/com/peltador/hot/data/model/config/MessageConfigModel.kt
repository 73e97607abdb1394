package com.peltador.hot.data.model.config

/**
 * Urls of the word lists that chat messages are checked against.
 */
class MessageConfigModel {
    var msgConfig: MsgConfig = MsgConfig()

    class MsgConfig {
        var drainageWords: String = ""
        var sensitiveWords: String = ""
    }
}
