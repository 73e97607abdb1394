package com.peltador.hot.data.model.pay

/**
 * One day of purchases.
 */
data class RechargeItem(
    val date: String? = null,
    val items: List<ItemsBean>? = null,
) {
    /** type "SUBS" is VIP, anything else coins. payTime is in seconds. */
    data class ItemsBean(
        val type: String? = null,
        val payTime: Long = 0,
        val price: String = "",
    )
}
