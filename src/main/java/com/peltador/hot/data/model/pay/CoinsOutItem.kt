package com.peltador.hot.data.model.pay

/**
 * One day of coin spending.
 */
data class CoinsOutItem(
    val date: String? = null,
    val items: List<ItemsBean>? = null,
) {
    /** type: 1 VIP income, 2 and 3/6 gifts, 4 VIP fee. time is in seconds. */
    data class ItemsBean(
        val type: Int = 0,
        val coins: Int = 0,
        val toUid: String = "",
        val time: Long = 0,
    )
}
