package com.peltador.hot.data.model.config

/**
 * Rewarded ads: coins per ad and ads left today.
 */
class AdConfig {
    var rewardperad: Int? = null
    var chances: Int? = null
}
