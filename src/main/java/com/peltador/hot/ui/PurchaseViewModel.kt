/*
 * Drives in-app purchases for a screen. purchaseProduct records the buyer context and the chosen
 * product, then either launches Google Play billing directly or fetches the server's pay channels
 * and publishes a list of options for the UI. Google Play results arrive through the listener that
 * init installs; they are stored as local orders, verified with the server, consumed and reported
 * to analytics. Web payments are confirmed by querying order status in checkoutWebPayOrder. Local
 * orders at state 1 are reported and then set to state 2, and a reporting pass reruns at
 * construction and at most every 30 minutes. init must run before any method that touches
 * billingClient.
 */
package com.peltador.hot.ui

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.peltador.hot.App
import com.peltador.hot.R
import com.peltador.hot.analysis.EventLogger
import com.peltador.hot.data.entity.OrderEntity
import com.peltador.hot.data.entity.VoucherEntity
import com.peltador.hot.data.model.api.ApiResponse
import com.peltador.hot.data.model.pay.IabSkuEntity
import com.peltador.hot.data.model.pay.PayChannelInfo
import com.peltador.hot.data.model.pay.PaymentChannel
import com.peltador.hot.data.model.pay.PurchaseNotifyModel
import com.peltador.hot.data.model.pay.QueryOrderStatus
import com.peltador.hot.data.model.user.User
import com.peltador.hot.database.AppDatabase
import com.peltador.hot.ui.ext.SingleLiveEvent
import app.analytics.trackPurchaseCoin
import app.analytics.trackPurchaseSuccess
import app.analytics.trackPurchaseVip
import app.billing.BillingManager
import app.preferences.ext.Prefs
import app.preferences.ext.getAdjustTimes2
import app.preferences.ext.getAfStatusOff2
import app.preferences.ext.isAllowThirdPay2
import app.preferences.ext.setLastPayChoiceChannel
import app.repository.provider.RepositoryProvider
import app.tracking.AdjustTracker
import app.tracking.PurchaseLogger
import app.util.AccountManager
import app.util.AppUtils
import com.peltador.hot.util.AppLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicBoolean

class PurchaseViewModel : ViewModel() {
    /**
     * Assigned only by init, so any call that reaches billingClient before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingManager

    private val appDatabase = AppDatabase.getInstance()
    private val orderRepository = RepositoryProvider.orderRepository()

    private val _purchaseResultLiveData = SingleLiveEvent<Boolean>()
    /**
     * Set to true whenever a payment is confirmed or orders are queried again, so observers can
     * reload the account.
     */
    internal val _fetchAccountLiveData = SingleLiveEvent<Boolean>()
    private val _billingNotReadyLiveData = SingleLiveEvent<Boolean>()
    private val _payErrorMsgLiveData = SingleLiveEvent<String>()
    private val _goPayChannelLiveData = SingleLiveEvent<IabSkuEntity>()
    /**
     * Raised at the start of purchaseProduct and checkGooglePlayPurchase. It is cleared in
     * purchaseProduct's branches, or five seconds after a Google Play query completes, through the
     * listener set in init.
     */
    internal val _loadingLiveData = SingleLiveEvent<Boolean>()

    /**
     * Time in ms of the last accepted checkAndUploadOrder pass. Starting at 0 makes the first
     * call, from the init block, always pass the 30-minute check.
     */
    private var preCheckOrderTimestamp = 0L
    /**
     * Product of the purchase in progress. setPurchaseNotifyModel drops results for any other
     * product, and loggerPurchaseEvent logs nothing while this is null.
     */
    var currentIabSkuEntity: IabSkuEntity? = null
    var currentVoucher: VoucherEntity? = null
        private set
    /**
     * Buyer context for analytics. It is refilled on each purchaseProduct call under the PARAM_
     * keys and read back with safe casts in loggerPurchaseEvent.
     */
    private val paramsMap = hashMapOf<String, Any?>()

    /**
     * True while a checkAndUploadOrder pass is running, so a pass started meanwhile returns
     * instead of reporting the same orders twice.
     */
    private val uploadOrderTaskStatus = AtomicBoolean(false)

    val purchaseResultLiveData: LiveData<Boolean> get() = _purchaseResultLiveData
    val payErrorMsgLiveData: LiveData<String> get() = _payErrorMsgLiveData
    val fetchAccountLiveData: LiveData<Boolean> get() = _fetchAccountLiveData
    val billingNotReadyLiveData: LiveData<Boolean> get() = _billingNotReadyLiveData
    val goPayChannelLiveData: LiveData<IabSkuEntity> get() = _goPayChannelLiveData
    val loadingLiveData: LiveData<Boolean> get() = _loadingLiveData

    /**
     * 可选的支付渠道列表
     */
    private val _paymentChannelList = mutableListOf<PaymentChannel>()

    val paymentChannelList: List<PaymentChannel> get() = _paymentChannelList

    init {
        // Reports orders that were paid but not yet reported as soon as the view model is created.
        checkAndUploadOrder()
    }

    companion object {
        private const val PARAM_USER = "user"
        private const val PARAM_IS_ROBOT = "is_robot"
        private const val PARAM_FROM_PAGE = "from_page"
        private const val PARAM_CUR_PAGE = "cur_page"
    }

    /**
     * Handles Google Play purchases delivered to the listener. Each purchased item is matched to a
     * stored SKU, saved as a local order, verified with the server, moved to state 1, reported,
     * and announced to the UI. Items in other purchase states are ignored.
     */
    private fun checkGooglePlayPurchase(purchaseList: List<Purchase>): Job {
        return viewModelScope.launch {
            _loadingLiveData.value = true
            // A purchase whose first sku has no stored entry is skipped without any result being
            // posted.
            val loadAllSkuDetailsList = appDatabase.iabSkuDao().getAllSkus()

            purchaseList.forEach { purchase ->
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    val iabSkuEntity = loadAllSkuDetailsList.firstOrNull { it.productId == purchase.skus[0] } ?: return@forEach

                    val orderEntity = run {
                        val orderEntity = OrderEntity.createGoogleOrder(purchase, iabSkuEntity)
                        val localOrderEntity = AppDatabase.getInstance().orderDao().getOrderById(orderId = orderEntity.orderId)

                        // 2: 订单已上报
                        if (localOrderEntity?.state == 2) {
                            // An order already reported is announced as a success with code 0 and
                            // not verified again, so a repeated purchase callback does not report
                            // it twice.
                            setPurchaseNotifyModel(iabSkuEntity, purchase, true, 0)
                            return@forEach
                        }
                        // An existing local row is kept as it is, so its state is not reset by a
                        // new callback.
                        if (localOrderEntity == null) {
                            appDatabase.orderDao().insertOrder(orderEntity)
                        }
                        orderEntity
                    }
                    try {
                        // The product type falls back to "INAPP" when the SKU has none.
                        val orderResponse = orderRepository.verifyGooglePurchase(
                            iabSkuEntity.type ?: "INAPP",
                            iabSkuEntity.productId,
                            purchase.purchaseToken,
                            purchase.originalJson)
                        if (orderResponse.isSuccess) {
                            _fetchAccountLiveData.postValue(true)
                        }
                        // State 1 is written whether or not the server reported success.
                        // uploadPurchaseEvent then acts only on status 200 or 3001 with the row at
                        // state 1, and moves the order to state 2.
                        appDatabase.orderDao().updateOrderState(orderEntity.orderId, 1)
                        uploadPurchaseEvent(orderEntity, orderResponse.status)
                        setPurchaseNotifyModel(iabSkuEntity, purchase, orderResponse.isSuccess, orderResponse.status)
                        loggerPurchaseEvent("googleplay", orderResponse.isSuccess)
                    } catch (throwable: Throwable) {
                        // On any failure the order keeps its prior state and the UI is told the
                        // purchase failed, with code 0.
                        AppLogger.logException(throwable)
                        setPurchaseNotifyModel(iabSkuEntity, purchase, false, 0)
                    }
                }
            }
        }
    }

    /**
     * Builds the payment options for one SKU from the server reply. Google Play entries convert
     * directly. Other channels add one entry per priced sub channel, and a channel with no sub
     * channels adds a single entry at the SKU's own price and currency. An empty result falls back
     * to Google Play billing.
     */
    private fun handleNewPayChannel(payChannel: PayChannelInfo, iabSkuEntity: IabSkuEntity, activity: Activity) {
        val channels = mutableListOf<PaymentChannel>()
        payChannel.moreChannels?.forEach { channel ->
            if (channel.channelType.equals("googleplay", ignoreCase = true)) {
                channels.add(channel.toPaymentChannel(iabSkuEntity))
            } else {
                channel.filter?.subPayChannels?.forEach { subPayChannelInfo ->
                    if (subPayChannelInfo.products == null) {
                        channels.add(
                            subPayChannelInfo.toPaymentChannel(
                                channel.filter?.currency,
                                iabSkuEntity.productId,
                                channel.channelType,
                                channel.filter?.key,
                                subPayChannelInfo.value,
                                iabSkuEntity.priceMicros,
                                channel.reward,
                                iabSkuEntity.currency))
                        return@forEach
                    }
                    // The price key matches the product id, ignoring case, when the two are equal
                    // or either contains the other. For example, key "coin_100" matches product id
                    // "coin_100_promo".
                    val key = subPayChannelInfo.products?.keys?.firstOrNull {
                        it.equals(iabSkuEntity.productId, true)
                                || it.contains(iabSkuEntity.productId, true)
                                || iabSkuEntity.productId.contains(it, true)
                    }
                    // The price is parsed from its string form and then truncated: 4.99 becomes 4,
                    // giving priceMicros 4,000,000. A missing key or a zero price leaves 0, and
                    // that sub channel is skipped.
                    val productPriceTmp: Long =
                        subPayChannelInfo.products?.get(key)?.toString()?.toDouble()?.toLong() ?: 0L
                    if (productPriceTmp != 0L) {
                        channels.add(
                            subPayChannelInfo.toPaymentChannel(
                                channel.filter?.currency,
                                iabSkuEntity.productId,
                                channel.channelType,
                                channel.filter?.key,
                                subPayChannelInfo.value,
                                priceMicros = productPriceTmp * 1000000,
                                channel.reward))
                    }
                }
                // This return ends the outer loop's lambda. A channel that had sub channels never
                // gets the fallback entry below, even when every sub channel was skipped.
                if (channel.filter?.subPayChannels?.isNotEmpty() == true) {
                    return@forEach
                }

                // The fallback entry uses channelType for three of its fields and an empty string
                // for the last.
                channels.add(
                    PaymentChannel(
                        channel.icon,
                        iabSkuEntity.priceMicros,
                        iabSkuEntity.currency,
                        channel.reward,
                        iabSkuEntity.productId,
                        channel.channelType,
                        channel.channelType,
                        channel.channelType,
                        "")
                )
            }
        }
        when {
            // With no option found, Google Play billing is launched straight away.
            channels.isEmpty() -> payViaGooglePlay(iabSkuEntity, activity)
            else -> {
                _goPayChannelLiveData.value = iabSkuEntity
                // The list is replaced rather than appended, so options from an earlier product
                // never mix with these.
                _paymentChannelList.clear()
                _paymentChannelList.addAll(channels)
            }
        }
    }

    /**
     * 判断是否支付成功
     * @param orderId orderId
     * @param orderResponse 查询订单的响应
     * @return Boolean 支付是否成功
     */
    internal fun isPurchaseSuccess(orderId: String, orderResponse: ApiResponse<List<QueryOrderStatus>>): Boolean {
        // Only the first status entry is checked. Success needs status 1 and a matching order id,
        // so status 1 for a different order id returns false.
        return if (orderResponse.data?.isNotEmpty() == true && orderResponse.isSuccess) {
            val queryOrderStatus = orderResponse.data?.get(0) ?: return false

            queryOrderStatus.status == 1 && queryOrderStatus.orderId == orderId
        } else false
    }

    /**
     * 支付事件上报
     * @param channelName 支付方式
     * @param isSuccess 是否支付成功
     */
    internal fun loggerPurchaseEvent(channelName: String, isSuccess: Boolean) {
        // Missing or wrongly typed context values fall back to empty strings, 0 or false.
        val fromPage = paramsMap[PARAM_FROM_PAGE] as? String ?: ""
        val curPage = paramsMap[PARAM_CUR_PAGE] as? String ?: ""
        val user = paramsMap[PARAM_USER] as? User
        val userId = user?.userId ?: ""
        val role = user?.role ?: 0
        val state = user?.state ?: 0
        val isRobot = paramsMap[PARAM_IS_ROBOT] as? Boolean ?: false
        val skuEntity = currentIabSkuEntity ?: return

        // Events are sent only when isRobot was passed as true to purchaseProduct.
        if (!isRobot) return
        // Placements 1 and 3 are logged as coin purchases; every other placement is logged as VIP.
        if (skuEntity.placement == 1 || skuEntity.placement == 3) {
            EventLogger.trackPurchaseCoin(
                fromPage = fromPage,
                currentPage = curPage,
                channel = channelName,
                payResult = isSuccess,
                userId = userId,
                userType = role,
                onlineState = state)
        } else {
            EventLogger.trackPurchaseVip(
                fromPage = fromPage,
                currentPage = curPage,
                channel = channelName,
                payResult = isSuccess,
                userId = userId,
                userType = role,
                onlineState = state
            )
        }
    }

    /**
     * 发送支付向UI通知的数据
     * @param success 是否支付成功
     */
    private fun setPurchaseNotifyModel(skuDetail: IabSkuEntity, purchase: Purchase, success: Boolean, code: Int) {
        // Results for any product other than the current one are ignored, including when no
        // product is selected. Only the purchase the user started triggers consumption and a UI
        // result.
        if (skuDetail.productId != currentIabSkuEntity?.productId) return
        val model = PurchaseNotifyModel()
        model.productId = skuDetail.productId
        model.purchase = purchase
        model.skuEntity = skuDetail
        model.success = success
        model.code = code
        // The billing manager receives the product, the purchase, the success flag and the code to
        // consume the purchase.
        billingClient.consumePurchase(model)
        // Uses setValue, so this must run on the main thread. Its callers here run in
        // viewModelScope, which dispatches on Main.
        _purchaseResultLiveData.value = success
    }

    /**
     * 支付订单后上报
     * @param orderEntity orderEntity
     * @param orderCode 查询订单状态的错误码
     */
    internal fun uploadPurchaseEvent(orderEntity: OrderEntity, orderCode: Int) {
        // Only codes 200 and 3001 go on. checkAndUploadOrder passes 3001; uploadPurchaseOrder and
        // checkReportOrder pass 200.
        if (200 != orderCode && 3001 != orderCode) {
            return
        }

        // Reporting runs only while this preference returns true. Otherwise orders stay at their
        // current state.
        if (Prefs.getAfStatusOff2()) {
            try {
                // The stored row is read again, so an order already at state 2 is not reported
                // twice even if it is passed in again.
                val order = appDatabase.orderDao().getOrderById(orderId = orderEntity.orderId) ?: return
                if (order.state != 1) return
                orderEntity.channelName?.let { Prefs.setLastPayChoiceChannel(it) }

                PurchaseLogger.logPurchase(
                    orderEntity.channelName,
                    orderEntity.productId,
                    orderEntity.productType,
                    orderEntity.price,
                    orderEntity.currency,
                    AccountManager.getCurrentUser().country
                )

                // Adjust receives the stored row's price and currency, with "USD" when the
                // currency is null.
                AdjustTracker.trackRevenue(
                    order.price,
                    Prefs.getAdjustTimes2(),
                    order.currency ?: "USD",
                    order.orderId
                )

                EventLogger.trackPurchaseSuccess(
                    orderEntity.orderId,
                    orderEntity.channelName,
                    orderEntity.productId,
                    orderEntity.productType,
                    orderEntity.currency,
                    AppUtils.formatPrice(orderEntity.currency, orderEntity.price.toString())
                )

                // 标记为已上报
                appDatabase.orderDao().updateOrderState(orderEntity.orderId, 2)
            } catch (t: Throwable) {
                // If any tracker fails, the order stays at state 1, so a later call will try to
                // report it again.
                AppLogger.logException(t)
            }
        }
    }

    /**
     * Reports an order by id only if its stored row is at state 1. It is used after a confirmed
     * web payment.
     */
    internal fun uploadPurchaseOrder(orderId: String) {
        viewModelScope.launch {
            val order = appDatabase.orderDao().getOrderById(orderId = orderId) ?: return@launch
            if (order.state != 1) return@launch
            uploadPurchaseEvent(order, 200)
        }
    }

    /**
     * 检查已支付但未上报的订单，未上报则上报
     * @param isServerSync 是否接口触发
     */
    fun checkAndUploadOrder(isServerSync: Boolean = false) {
        viewModelScope.launch {
            // 30*60*1000 is 1,800,000 ms. A call 10 minutes after the last accepted pass does
            // nothing unless isServerSync is true.
            if (isServerSync || (System.currentTimeMillis() - preCheckOrderTimestamp >= 30 * 60 * 1000)) {
                // The timestamp is set before the busy check, so a call turned away because a pass
                // is running still restarts the 30-minute window.
                preCheckOrderTimestamp = System.currentTimeMillis()

                if (!uploadOrderTaskStatus.compareAndSet(false, true)) {
                    return@launch
                }
                // Each paid order is passed with code 3001 so that uploadPurchaseEvent accepts it.
                // Its own state check skips any order not at state 1.
                appDatabase.orderDao().getPaidOrders()?.takeIf { it.isNotEmpty() }?.forEach { order ->
                    uploadPurchaseEvent(order, 3001)
                }
                // Cleared after the pass so the next pass can run.
                uploadOrderTaskStatus.set(false)
            }
        }
    }

    /**
     * 检查订单支付状态
     */
    fun checkReportOrder(orderId: String?) {
        if (orderId.isNullOrBlank()) return

        // Order ids starting with "GPA" also trigger a Google Play purchase query, whose results
        // return through the listener set in init.
        if (orderId.startsWith("GPA")) {
            billingClient.queryPurchases()
        }

        viewModelScope.launch {
            val order = appDatabase.orderDao().getOrderById(orderId) ?: return@launch
            // Orders already reported are not queried again.
            if (order.state == 2) {
                return@launch
            }

            // Query errors are logged. Each emitted response is checked, and a confirmed order is
            // reported with code 200, subject to the state 1 check.
            orderRepository.queryOrderStatus(orderId)
                .catch { AppLogger.logError(it) }
                .collectLatest { response ->
                val isOk = isPurchaseSuccess(orderId, response)
                if (isOk) {
                    uploadPurchaseEvent(order, 200)
                }
            }
        }
    }

    /**
     * 查询订单后 更新充值状态
     */
    fun checkoutWebPayOrder(orderId: String, bundle: Bundle, productType: String, channelName: String) {
        // Confirms a web payment. A failed query posts a false result. Each response is logged,
        // and a missing local order is created from bundle values, which default to an empty
        // string or 0.0. A confirmed payment refreshes the account, saves the channel and reports
        // the order.
        viewModelScope.launch {
            orderRepository.queryOrderStatus(orderId)
            .catch { error ->
                _purchaseResultLiveData.value = false
                AppLogger.logError(error) }
            .collectLatest { response ->
                val isOk = isPurchaseSuccess(orderId, response)
                // 记录充值日志
                loggerPurchaseEvent(channelName, isOk)

                var orderItem = appDatabase.orderDao().getOrderById(orderId)
                if (orderItem == null) { // 如果数据库没对应订单，则插入
                    orderItem = OrderEntity.createWebOrder(
                        orderId,
                        channel = bundle.getString("channel_name", ""),
                        currency = bundle.getString("currency", ""),
                        productId = bundle.getString("product_id", ""),
                        price = bundle.getDouble("price"),
                        productType = productType
                    )
                    appDatabase.orderDao().insertOrder(orderItem)
                }

                if (isOk) {
                    _fetchAccountLiveData.postValue(true)
                    Prefs.setLastPayChoiceChannel(channelName)
                    // uploadPurchaseOrder reports only when the stored row is at state 1.
                    uploadPurchaseOrder(orderId)
                }
                // The result is posted only after the local order row exists.
                _purchaseResultLiveData.value = isOk
            }
        }
    }

    /**
     * Installs the purchase and query-complete listeners on the billing manager. It must run
     * before purchaseProduct, payViaGooglePlay, checkReportOrder or queryPurchase.
     */
    fun init(billingClientLifecycle: BillingManager) {
        billingClient = billingClientLifecycle

        val purchaseUpdatedObserver: (List<Purchase>?) -> Unit = {
            if (it.isNullOrEmpty()) {
                _payErrorMsgLiveData.value =
                    App.instance.getString(R.string.purchase_google_error)
            } else {
                checkGooglePlayPurchase(it)
            }
        }

        billingClient.purchasesListener = purchaseUpdatedObserver

        billingClient.queryCompleteListener = {
            viewModelScope.launch {
                // The loading state stays on for five seconds after a query completes before it is
                // cleared.
                delay(5000)
                _loadingLiveData.value = false
            }
        }
    }

    /**
     * Launches Google Play checkout for a SKU and reports problems through LiveData instead of
     * throwing.
     */
    fun payViaGooglePlay(iabSkuEntity: IabSkuEntity, activity: Activity) {
        // An empty product id means the SKU has no Google Play product.
        if (iabSkuEntity.productId == "") {
            _payErrorMsgLiveData.value = App.instance.getString(R.string.purchase_google_un_support)
            return
        }
        if (!billingClient.isBillingReady()) {
            _billingNotReadyLiveData.value = true
            return
        }

        viewModelScope.launch {
            val skuDetails = billingClient.skuDetailsCache
            // Uses the last matching cached entry. A SKU missing from the cache is reported as
            // unsupported.
            val skuDetail =
                skuDetails.findLast { it.sku == iabSkuEntity.productId }
                    ?: kotlin.run {
                        _payErrorMsgLiveData.value =
                            App.instance.getString(R.string.purchase_google_un_support)
                        return@launch
                    }

            // The current user's id is passed with the purchase. Any response other than OK is
            // shown as billing not ready.
            val responseCode =
                billingClient.launchPurchase(activity, skuDetail, AccountManager.getCurrentUser().userId)
            if (BillingClient.BillingResponseCode.OK != responseCode) {
                _billingNotReadyLiveData.value = true
            }
        }
    }

    /**
     * Starts a purchase. It stores the context used by logging and result handling, then picks
     * between direct Google Play billing and the server's channel list.
     */
    fun purchaseProduct(
            activity: Activity,
            iabSkuEntity: IabSkuEntity,
            voucher: VoucherEntity? = null,
            user: User? = null,
            isRobot: Boolean = false,
            fromWhere: String? = null,
            currentPage: String? = null) {
        _loadingLiveData.value = true

        // Cleared first so no value from an earlier purchase survives. Arguments the caller omits
        // are stored as null or false.
        paramsMap.clear()
        paramsMap[PARAM_USER] = user
        paramsMap[PARAM_IS_ROBOT] = isRobot
        paramsMap[PARAM_FROM_PAGE] = fromWhere
        paramsMap[PARAM_CUR_PAGE] = currentPage
        currentIabSkuEntity = iabSkuEntity
        currentVoucher = voucher

        // With no cached SKU details and third-party pay off, Google Play cannot proceed. Details
        // are requested and the UI is told billing is not ready, so a later attempt can find them.
        if (billingClient.skuDetailsCache.isEmpty() && Prefs.isAllowThirdPay2().not()) {
            billingClient.querySkuDetails()
            _loadingLiveData.value = false
            _billingNotReadyLiveData.value = true
            return
        }

        // With third-party pay off, the purchase goes straight to Google Play.
        if (Prefs.isAllowThirdPay2().not()) {
            _loadingLiveData.value = false
            payViaGooglePlay(iabSkuEntity, activity)
            return
        }

        viewModelScope.launch {
            // The channel fetch is bounded at 7,000 ms. A timeout yields null and falls back to
            // Google Play.
            val response = withTimeoutOrNull(7_000) {
                orderRepository.fetchPayChannel(iabSkuEntity.productId)
            }

            _loadingLiveData.value = false
            when {
                response == null -> {
                    payViaGooglePlay(iabSkuEntity, activity)
                }
                else -> handleNewPayChannel(response, iabSkuEntity, activity)
            }
        }
    }

    /**
     * Refreshes both the Google Play purchases and the server order list. Each emission from the
     * server query asks observers to reload the account.
     */
    fun queryPurchase() {
        billingClient.queryPurchases()
        viewModelScope.launch {
            orderRepository.queryOrders()
                .catch { error -> AppLogger.logError(error) }
                .collectLatest { _fetchAccountLiveData.value = true }
        }
    }
}
