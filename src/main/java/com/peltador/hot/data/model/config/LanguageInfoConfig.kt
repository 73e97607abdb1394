package com.peltador.hot.data.model.config

/**
 * The discover tabs for one language.
 */
class LanguageInfoConfig {
    var language: String? = null
    var tabInfoList: List<TabInfo>? = null
}
