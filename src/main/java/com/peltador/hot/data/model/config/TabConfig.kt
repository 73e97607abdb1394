package com.peltador.hot.data.model.config

/**
 * The tab configs of every language, as cached locally.
 */
class TabConfig {
    var languageInfoList: MutableList<LanguageInfoConfig> = mutableListOf()
}
