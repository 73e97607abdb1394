package com.peltador.hot.data.entity

import com.peltador.hot.data.model.pay.PaymentChannel

/**
 * The channel's price, with the voucher's discount applied when it fits the channel.
 */
fun calculatePrice(voucher: VoucherEntity?, channel: PaymentChannel): CharSequence {
    if (voucher == null || !canUseForChannel(voucher, channel.subChannel)) return channel.priceString
    return channel.copy(priceMicros = channel.priceMicros * voucher.discount / 100).priceString
}
