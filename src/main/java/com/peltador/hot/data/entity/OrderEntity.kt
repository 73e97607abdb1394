/*
 * Room entity for order_table rows keyed by orderId, built through two companion factories. Both
 * stamp the current time and take region and uid from AccountManager's current user. The Google
 * factory reads its fields from a Billing Purchase and an IabSkuEntity, while the web factory
 * takes them as plain arguments.
 */
package com.peltador.hot.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.android.billingclient.api.Purchase
import app.util.AccountManager
import com.peltador.hot.data.model.pay.IabSkuEntity

@Entity(tableName = "order_table")
class OrderEntity {
    @PrimaryKey
    var orderId : String = ""
    var channelName : String? = null
    var type : String? = null
    var currency : String? = null
    var price: Double = 0.0
    var productId : String? = null
    var productType : String? = null
    var region : String? = null //下单国家
    /**
     * Neither factory sets state, so new orders start at 0.
     */
    var state = 0
    var uid : String? = null //用户id
    var createTimeStamp: Long = 0//创建时间戳

    companion object {
        fun createGoogleOrder(purchase: Purchase, skuEntity: IabSkuEntity): OrderEntity {
            val order = OrderEntity()
            // A Purchase's orderId may be null, in which case the empty string is stored.
            order.orderId = purchase.orderId ?: ""
            order.channelName = "GooglePlay"
            order.type = "google"
            order.currency = skuEntity.currency
            // priceMicros counts millionths of a currency unit, so for example 4990000 becomes
            // 4.99.
            order.price = skuEntity.priceMicros / 1000000.0
            order.productId = skuEntity.productId
            order.productType = skuEntity.type
            order.region = AccountManager.getCurrentUser().originalCountryCode
            order.uid = AccountManager.getCurrentUser().userId
            order.createTimeStamp = System.currentTimeMillis()
            return order
        }

        fun createWebOrder(
            orderId: String,
            channel: String,
            currency: String,
            price: Double,
            productId: String,
            productType: String
        ): OrderEntity {
            val order = OrderEntity()
            order.orderId  = orderId
            order.channelName = channel
            order.currency = currency
            order.price = price
            order.productId = productId
            order.productType = productType
            // type is always "web" here whatever channel is passed, while Google orders use
            // "google".
            order.type = "web"
            order.createTimeStamp = System.currentTimeMillis()
            order.region = AccountManager.getCurrentUser().originalCountryCode
            order.uid = AccountManager.getCurrentUser().userId
            return order
        }

    }
}
