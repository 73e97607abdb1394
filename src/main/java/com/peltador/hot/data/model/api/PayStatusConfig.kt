package com.peltador.hot.data.model.api

/**
 * payTwoStep "1" turns two-step payment on; payWays names the web pay channels in use.
 */
class PayStatusConfig {
    var payTwoStep: String? = null
    var payWays: List<String>? = null
    var thirdPartyPayment: Boolean = false
}
