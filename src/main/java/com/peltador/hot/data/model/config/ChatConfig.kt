package com.peltador.hot.data.model.config

/**
 * Robot calls: AIA are recorded videos, AIB calls from real anchors.
 */
class ChatConfig {
    var aiaConfig: AiaConfig? = null
    var aibConfig: AibConfig? = null

    class AiaConfig {
        var isAllowRobot: Boolean = false
    }

    class AibConfig {
        var isAllowAib: Boolean = false
        var minCoins: Int = 60
        var callIntervalMills: Long = 0
    }
}
