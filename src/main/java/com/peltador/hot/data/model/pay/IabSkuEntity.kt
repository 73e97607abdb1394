package com.peltador.hot.data.model.pay

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A product of the store. placement: 1 coins, 2 VIP, 3 first-recharge reward, 4 bubbles.
 * type is "INAPP" or "SUBS".
 */
@Entity(tableName = "iab_sku")
class IabSkuEntity : Serializable {
    var id: String = ""

    @PrimaryKey
    var productId: String = ""

    var type: String? = null

    var placement: Int = 0

    /** Localized price text, written back from Play. */
    var price: String = ""

    var currency: String? = null

    var priceMicros: Long = 0

    /** Share saved, 0 to 1. */
    var discount: Float = 0f

    /** Coins bought. */
    var counts: Int = 0

    var rewardCounts: Int = 0

    var rewardCallCards: Int = 0

    /** VIP length. */
    var days: Int? = null

    var months: Int? = null

    var isSelected: Boolean? = null
}
