package com.peltador.hot.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.peltador.hot.data.model.pay.IabSkuEntity
import java.io.Serializable

/**
 * A discount coupon: the buyer pays discount percent of the price.
 * useStatus: 0 unused, 1 used, 2 expired. productIds and channels are comma lists; empty means any.
 */
@Entity(tableName = "tb_voucher")
class VoucherEntity : Serializable {
    @PrimaryKey
    var couponId: String = ""

    var discount: Int = 100

    var useStatus: Int = 0

    /** Milliseconds since the epoch. */
    var endTime: Long = 0

    var productIds: String? = null

    var channels: String? = null
}

val VoucherEntity.isExpired: Boolean
    get() = endTime <= System.currentTimeMillis()

private fun String?.allows(item: String?): Boolean =
    isNullOrBlank() || split(",").any { it.trim().equals(item, ignoreCase = true) }

fun VoucherEntity.isAvailableForSku(sku: IabSkuEntity?): Boolean =
    useStatus == 0 && !isExpired && sku != null && productIds.allows(sku.productId)

fun canUseForChannel(voucher: VoucherEntity?, channel: String?): Boolean =
    voucher != null && channel != null && voucher.channels.allows(channel)
