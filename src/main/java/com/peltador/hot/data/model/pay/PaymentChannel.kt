package com.peltador.hot.data.model.pay

import app.util.AppUtils

/**
 * One way to pay for a product: Google Play, or a web channel with its sub channel.
 */
data class PaymentChannel(
    val icon: String?,
    val priceMicros: Long,
    val channelCurrency: String?,
    val addedBonus: Int,
    val productId: String,
    val channelType: String?,
    val subChannel: String?,
    val key: String?,
    val value: String?,
) {
    /** The price in whole units with its currency, such as "USD 4.99". */
    val priceString: String
        get() = AppUtils.formatPrice(channelCurrency, (priceMicros / 1_000_000.0).toString())
}
