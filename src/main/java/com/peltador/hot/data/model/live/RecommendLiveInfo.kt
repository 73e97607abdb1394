package com.peltador.hot.data.model.live

/**
 * Another live to watch.
 */
class RecommendLiveInfo {
    var anchorId: String = ""
    var cover: String? = null
}
