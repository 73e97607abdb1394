package com.peltador.hot.data.model.pay

/**
 * status 1 is paid.
 */
class QueryOrderStatus {
    var orderId: String = ""
    var status: Int = 0
}
