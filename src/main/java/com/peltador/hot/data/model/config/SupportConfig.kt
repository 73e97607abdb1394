package com.peltador.hot.data.model.config

/**
 * supportType "WHATSAPP" uses supportWhatSapp, anything else the in-app supportMessage.
 */
class SupportConfig {
    var supportType: String = ""
    var supportWhatSapp: String = ""
    var supportMessage: String = ""
    var officialUid: String = ""
}
