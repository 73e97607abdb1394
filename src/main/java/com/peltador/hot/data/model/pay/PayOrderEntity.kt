package com.peltador.hot.data.model.pay

/**
 * A web-pay order; payLink is the page that takes the payment.
 */
class PayOrderEntity {
    var orderId: String? = null
    var channel: String? = null
    var payLink: String = ""
}
