package com.peltador.hot.data.model.live

/**
 * The summary shown when a live ends; duration is in seconds.
 */
class EndedLiveInfo {
    var audiences: String? = null
    var duration: Long = 0
    var items: List<RecommendLiveInfo>? = null
}
