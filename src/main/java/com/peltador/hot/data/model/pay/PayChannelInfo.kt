package com.peltador.hot.data.model.pay

/**
 * The channels a product can be paid through.
 */
class PayChannelInfo {
    var moreChannels: List<Channel>? = null

    class Channel {
        var channelType: String = ""
        var icon: String? = null
        var reward: Int = 0
        var filter: Filter? = null

        fun toPaymentChannel(sku: IabSkuEntity) = PaymentChannel(
            icon, sku.priceMicros, sku.currency, reward, sku.productId, channelType, channelType, null, null
        )
    }

    class Filter {
        var currency: String? = null
        var key: String? = null
        var subPayChannels: List<SubPayChannelInfo>? = null
    }

    class SubPayChannelInfo {
        var icon: String? = null
        var value: String? = null
        /** Price per product id, for channels that price each product themselves. */
        var products: Map<String, Any?>? = null

        /**
         * currency is the channel's; productCurrency, when given, replaces it (a price that comes
         * from the product itself).
         */
        fun toPaymentChannel(
            currency: String?,
            productId: String,
            channelType: String,
            key: String?,
            value: String?,
            priceMicros: Long,
            reward: Int,
            productCurrency: String? = null,
        ) = PaymentChannel(
            icon, priceMicros, productCurrency ?: currency, reward, productId, channelType, value, key, value
        )
    }
}
