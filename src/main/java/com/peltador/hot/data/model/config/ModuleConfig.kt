package com.peltador.hot.data.model.config

/**
 * A home tab the server switches on, such as "LIVE".
 */
class ModuleConfig {
    var moduleKey: String? = null
}
