/*
 * Supplies payment data to screens from two sources: the PayApi service and the local AppDatabase.
 * Vouchers move from the server to the database to the screen: getVoucherList replaces the stored
 * set, getVouchers observes it, and prefetchOrders runs the refresh and logs any error. Order
 * creation, pay-channel lookup and purchase verification are single suspend calls that return the
 * server result, mapped to null on failure where noted. Order-status queries are flows that run on
 * Dispatchers.IO. The coin and recharge histories are paged 20 items at a time, starting from page
 * 1.
 */
package com.peltador.hot.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import app.api.PayApi
import com.peltador.hot.data.entity.VoucherEntity
import com.peltador.hot.data.model.api.ApiResponse
import com.peltador.hot.data.model.api.ListItemData
import com.peltador.hot.data.model.pay.CoinsOutItem
import com.peltador.hot.data.model.pay.PayChannelInfo
import com.peltador.hot.data.model.pay.PayOrderEntity
import com.peltador.hot.data.model.pay.QueryOrderStatus
import com.peltador.hot.data.model.pay.RechargeItem
import com.peltador.hot.database.AppDatabase
import com.peltador.hot.ui.base.NetworkPagingDataSource
import com.peltador.hot.util.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 订单、代金券和充值记录
 */
class OrderRepository(
    private val api: PayApi,
    private val db: AppDatabase,
) {

    /**
     * Vouchers stored locally with this use status (0 = not used yet); re-emits on each change.
     */
    fun getVouchers(status: Int): Flow<List<VoucherEntity>> = db.voucherDao().getVouchersByStatus(status)

    /**
     * Fetches every voucher from the server and replaces the stored ones. A failed response throws.
     */
    suspend fun getVoucherList(): List<VoucherEntity> {
        val response = api.getCoupons()
        val list = response.data?.items
        // A successful response without an item list also throws, before anything is deleted. An
        // empty but present list still passes and clears the stored vouchers.
        if (!response.isSuccess || list == null) {
            throw RuntimeException(response.errorMsg)
        }
        // Deleting and then inserting replaces the whole set, so a voucher the server no longer
        // returns is removed from the database.
        db.voucherDao().deleteAllVouchers()
        db.voucherDao().insertVouchers(list)
        return list
    }

    /**
     * Refreshes the stored vouchers before a screen reads them; a failure is only logged.
     */
    suspend fun prefetchOrders() {
        // Any Exception, including the RuntimeException for a failed response, is logged and not
        // rethrown. A failure in the server call leaves the stored vouchers unchanged.
        try {
            getVoucherList()
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
    }

    /**
     * 第三方支付下单，失败返回 null
     */
    suspend fun createPayOrder(params: Map<String, String>): PayOrderEntity? {
        // Exceptions from the call are not caught here, unlike in fetchPayChannel. A failed
        // response maps to null, and so does a success with no data.
        val response = api.prepareOrder(params)
        return if (response.isSuccess) response.data else null
    }

    /**
     * 支付渠道，失败或出错返回 null（调用方改走 Google Play）
     */
    suspend fun fetchPayChannel(productId: String): PayChannelInfo? = try {
        // Any exception is logged and mapped to null, so the caller cannot tell a thrown error
        // from a failed response.
        val response = api.getPayChannel(productId)
        if (response.isSuccess) response.data else null
    } catch (e: Exception) {
        AppLogger.logError(e)
        null
    }

    /**
     * Returns the raw response, and the caller decides what counts as success.
     */
    suspend fun verifyGooglePurchase(
        type: String,
        productId: String,
        purchaseToken: String,
        originalJson: String
    ): ApiResponse<Any> = api.verifyGooglePlay(type, productId, purchaseToken, originalJson)

    /**
     * Each collector triggers its own request, which runs on Dispatchers.IO.
     */
    fun queryOrderStatus(orderId: String): Flow<ApiResponse<List<QueryOrderStatus>>> = flow {
        emit(api.queryOrder(orderId))
    }.flowOn(Dispatchers.IO)

    /**
     * Asks the server about every order stored as paid; emits each answer that succeeds.
     */
    fun queryOrders(): Flow<List<QueryOrderStatus>> = flow {
        // Orders are queried one after another. A failed response is skipped without emitting, and
        // a thrown exception ends the flow for the collector.
        for (order in db.orderDao().getPaidOrders()) {
            val response = api.queryOrder(order.orderId)
            // A success with null data emits an empty list, so a collector receives one list per
            // successful order.
            if (response.isSuccess) emit(response.data ?: emptyList())
        }
    }.flowOn(Dispatchers.IO)

    /**
     * 金币消费记录
     */
    fun coinsOut(): Flow<PagingData<CoinsOutItem>> = Pager(
        config = PagingConfig(20, initialLoadSize = 20),
        pagingSourceFactory = {
            object : NetworkPagingDataSource<CoinsOutItem>() {
                /**
                 * When the pager has no key yet, the request asks for page 1. A response without
                 * data becomes an empty ListItemData instead of an error.
                 */
                override suspend fun getData(params: PagingSource.LoadParams<Int>): ListItemData<CoinsOutItem> {
                    // Type 0 asks for every kind of spending.
                    return api.getCoinRecords(params.key ?: 1, params.loadSize, 0).data ?: ListItemData()
                }
            }
        }
    ).flow

    /**
     * 充值记录
     */
    fun recharge(): Flow<PagingData<RechargeItem>> = Pager(
        config = PagingConfig(20, initialLoadSize = 20),
        pagingSourceFactory = {
            object : NetworkPagingDataSource<RechargeItem>() {
                override suspend fun getData(params: PagingSource.LoadParams<Int>): ListItemData<RechargeItem> {
                    // Follows the same paging rule as coinsOut: the first page is 1, the size
                    // comes from loadSize (20 for the first load and for each later page), and
                    // null data becomes an empty page.
                    return api.getRechargeOrders(params.key ?: 1, params.loadSize).data ?: ListItemData()
                }
            }
        }
    ).flow
}
