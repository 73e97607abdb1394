package com.peltador.hot.data.model.config

/**
 * A discover tab; privilege 1 marks a VIP tab, search marks the selected one.
 */
class TabInfo {
    var title: String? = null
    var key: String? = null
    var privilege: Int = 0
    var search: Boolean = false
}
