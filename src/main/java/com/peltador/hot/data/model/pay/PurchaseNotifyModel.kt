package com.peltador.hot.data.model.pay

import com.android.billingclient.api.Purchase

/**
 * The server's answer to a Play purchase, handed to BillingManager for consumption.
 */
class PurchaseNotifyModel {
    var productId: String? = null
    var purchase: Purchase? = null
    var skuEntity: IabSkuEntity? = null
    var success: Boolean? = null
    var code: Int = 0
}
