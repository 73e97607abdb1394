/*
 * Finds a store SKU that matches the recharge request and starts its purchase.
 */
package com.tencent.im.chat

import com.peltador.hot.database.AppDatabase
import com.live.message.model.AskRechargeMessage

suspend fun rechargeForMessage(askRechargeMessage: AskRechargeMessage, fragment: ChatFragment) {
    var sku = AppDatabase.Companion.instance.iabSkuDao().getSkuByProductId(askRechargeMessage.productId)
    if (sku == null) {
        // 如果没有找到完全匹配的,尝试找同面额的
        try {
            // For "pack_coins_100_usd" this gives "100", and the code then searches for
            // "_coins_100" as a substring. Any id without "_coins_" throws here and is ignored.
            val amount = askRechargeMessage.productId.split("_coins_")[1].split("_")[0]
            val allSkus = AppDatabase.Companion.instance.iabSkuDao().getAllSkus()
            // findLast returns the last matching SKU in list order, or null if none matches.
            sku = allSkus.findLast { it.productId.contains("_coins_$amount") }
        } catch (e: Exception) {
            // 忽略解析错误
        }
    }
    // With no SKU found, no purchase starts.
    if (sku != null) {
        fragment.mainActivity?.purchaseProduct(sku, user = fragment.anchorUser)
    }
}
