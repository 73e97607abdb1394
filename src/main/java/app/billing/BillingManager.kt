/*
 * Wraps one Play Billing client for the app. It connects, loads prices for the product ids kept in
 * the local database, reports owned and newly bought purchases to a listener, and consumes
 * one-time purchases once the server has accepted them. Control runs through getInstance, then
 * initBillingClient, which connects. A successful setup triggers querySkuDetails and
 * queryPurchases, whose results come back asynchronously through this object's own listener
 * methods. initBillingClient must run before any other method, because each one reads the lateinit
 * billingClient. A dropped connection is reopened, so setup and both queries can run again.
 */
package app.billing

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.peltador.hot.data.model.pay.PurchaseNotifyModel
import com.peltador.hot.database.AppDatabase
import com.peltador.hot.util.AppLogger
import app.preferences.ext.Prefs
import app.preferences.ext.setGpCurrency
import app.util.AccountManager
import java.util.concurrent.CopyOnWriteArrayList

class BillingManager private constructor(application: Application) :
    PurchasesUpdatedListener, BillingClientStateListener, SkuDetailsResponseListener, PurchasesResponseListener {

    /**
     * Assigned only in the init block from the constructor argument, and used for its application
     * context when building the client.
     */
    private val application: Application
    lateinit var billingClient: BillingClient
    /**
     * Each successful details response appends its whole list to this, INAPP and SUBS alike;
     * nothing here removes entries.
     */
    val skuDetailsCache: CopyOnWriteArrayList<SkuDetails> = CopyOnWriteArrayList<SkuDetails>()

    //购买结果回调事件
    var purchasesListener: ((List<Purchase>?) -> Unit)? = null

    //查询完成事件
    var queryCompleteListener: (() -> Unit)? = null

    companion object {
        @Volatile
        private var INSTANCE: BillingManager? = null
        fun getInstance(application: Application): BillingManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: BillingManager(application)
                    .also { INSTANCE = it }
            }
        }

        /**
         * Used as the consume callback; outToken is not used, and only the response code and debug
         * message are logged.
         */
        private fun logConsumeResult(billingResult: BillingResult, outToken: String) {
            AppLogger.log("consumeSku result:%s,debug msg:%s", billingResult.responseCode, billingResult.debugMessage)
        }
    }

    /**
     * Runs after a launched purchase flow. purchases may be null, and it is handed to
     * processPurchases whatever the response code, so listeners must check the list and codes
     * themselves.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        AppLogger.log("onPurchasesUpdated: $responseCode $debugMessage")
        processPurchases(purchases)
    }

    /**
     * Receives one callback per queryPurchasesAsync call, one for SUBS and one for INAPP, and each
     * reaches purchasesListener separately.
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchasesList: MutableList<Purchase>) {
        processPurchases(purchasesList)
    }

    /**
     * Queries start only on OK; any other setup result is just logged, and no retry is made here.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        AppLogger.log("onBillingSetupFinished: $responseCode $debugMessage")
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            //如果连接成功，开始查询商品数据和购买列表
            querySkuDetails()
            queryPurchases()
        }
    }

    /**
     * Reconnects with this object as listener, so a later successful setup repeats both queries.
     */
    override fun onBillingServiceDisconnected() {
        AppLogger.log("onBillingServiceDisconnected")
        //尝试建立连接
        billingClient.startConnection(this)
    }

    /**
     * The INAPP and SUBS detail requests share this callback, so it can run twice per connection.
     */
    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        AppLogger.log("onSkuDetailsResponse: $responseCode $debugMessage")
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (skuDetailsList.isNullOrEmpty()) {
                    AppLogger.log("onSkuDetailsResponse:Found null SkuDetails.")
                } else {
                    AppLogger.log("onSkuDetailsResponse: Found " + skuDetailsList.size + " SkuDetails")
                    // The stored currency comes from the first entry only; when both responses
                    // arrive, the later one's value stays.
                    Prefs.instance.setGpCurrency(skuDetailsList[0].priceCurrencyCode)
                    //更新数据库
                    for (skuDetails in skuDetailsList) {
                        AppLogger.log("SkuDetails: $skuDetails")
                        // Writes price, currency code and micros by sku id into the database, then
                        // copies just the display price onto the matching cached item from
                        // AccountManager. Ids with no match there are skipped.
                        AppDatabase.getInstance().iabSkuDao().updateSkuPrice(
                            skuDetails.price,
                            skuDetails.priceCurrencyCode,
                            skuDetails.priceAmountMicros,
                            skuDetails.sku
                        )
                        //更新缓存
                        AccountManager.getIabSkus().firstOrNull { it.productId == skuDetails.sku }?.let {
                            it.price = skuDetails.price
                        }
                    }
                    skuDetailsCache.addAll(skuDetailsList)
                }
            }
            // These two groups and the else branch only log; no retry or listener call follows a
            // failed query.
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.USER_CANCELED,
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                AppLogger.log("onSkuDetailsResponse: $responseCode $debugMessage")
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            BillingClient.BillingResponseCode.ERROR -> {
                AppLogger.log("onSkuDetailsResponse: $responseCode $debugMessage")
            }
            else -> {}
        }
    }

    fun isBillingReady(): Boolean {
        return billingClient.isReady
    }

    /**
     * 开始购买
     */
    fun launchPurchase(activity: Activity, skuDetails: SkuDetails, userId: String): Int {
        val billingFlowParams: BillingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .setObfuscatedAccountId(userId)
            .build()
        // Returns the response code of launching the flow, not the purchase outcome, which arrives
        // later in onPurchasesUpdated.
        return launchBillingFlow2(activity, billingFlowParams)
    }

    /**
     * If the launch is successful, the purchase result is delivered by callback method
     * [PurchasesUpdatedListener.onPurchasesUpdated].
     *
     * @param activity the current [Activity]
     * @param params [BillingFlowParams] to determine the type of purchase
     */
    fun launchBillingFlow2(activity: Activity, params: BillingFlowParams): Int {
        // Only logged; the launch is still attempted and its response code returned.
        if (!billingClient.isReady) {
            AppLogger.log("launchBillingFlow: BillingClient is not ready")
        }
        val billingResult = billingClient.launchBillingFlow(activity, params)
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        AppLogger.log("launchBillingFlow: BillingResponse $responseCode $debugMessage")
        return responseCode
    }

    fun consumePurchase(model: PurchaseNotifyModel?) {
        if (model == null)
            return
        // Goes on when the server reported success or returned code 3001. Only INAPP types,
        // compared ignoring case, are consumed, and a missing purchase token ends the call
        // silently.
        if (model.success == true || model.code == 3001) {
            if ("INAPP".equals(model.skuEntity?.type, true)) {
                //只对INAPP类型的产品消耗购买
                val purchaseToken = model.purchase?.purchaseToken ?: return
                val consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchaseToken)
                    .build()
                // The companion function reference is adapted to the consume callback, so the
                // result is only logged.
                billingClient.consumeAsync(consumeParams, ::logConsumeResult)
            }
        }
    }

    /**
     * Queries owned SUBS and INAPP purchases; the results arrive in [onQueryPurchasesResponse].
     */
    fun queryPurchases() {
        if (!billingClient.isReady) {
            AppLogger.log("queryPurchases: BillingClient is not ready")
        }
        //SUBS --订阅
        AppLogger.log("queryPurchases: SUBS")
        // Both queries are asynchronous and report to onQueryPurchasesResponse.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, this)

        //INAPP --消耗性商品
        AppLogger.log("queryPurchases: INAPP")
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, this)

        // Invoked right after both requests are issued, before their responses arrive.
        queryCompleteListener?.invoke()
    }

    /**
     * Queries the SKU details for the INAPP and SUBS product ids stored in the database.
     */
    fun querySkuDetails() {
        AppLogger.log("querySkuDetails")
        // Null or empty ids are dropped, and a type with no ids sends no request, so
        // onSkuDetailsResponse fires zero, one or two times per call.
        val skuIds = ArrayList<String>()
        //消耗性产品
        AppDatabase.getInstance().iabSkuDao().getProductIdsByType("INAPP")
            ?.forEach {
                if (!it.isNullOrEmpty())
                    skuIds.add(it)
            }
        if (skuIds.isNotEmpty()) {
            //查询产品信息
            val params = SkuDetailsParams.newBuilder()
                .setType(BillingClient.SkuType.INAPP)
                .setSkusList(skuIds).build()
            billingClient.querySkuDetailsAsync(params, this)
        }
        val subsSkuIds = ArrayList<String>()
        //SUBS --订阅类型
        AppDatabase.getInstance().iabSkuDao().getProductIdsByType("SUBS")
            ?.forEach {
                if (!it.isNullOrEmpty())
                    subsSkuIds.add(it)
            }
        if (subsSkuIds.isNotEmpty()) {
            //查询产品信息
            val params = SkuDetailsParams.newBuilder()
                .setType(BillingClient.SkuType.SUBS)
                .setSkusList(subsSkuIds).build()
            billingClient.querySkuDetailsAsync(params, this)
        }
    }

    fun initBillingClient() {
        AppLogger.log("ON_CREATE")
        // Each call builds a new client with this object as purchase listener and pending
        // purchases enabled.
        billingClient = BillingClient.newBuilder(application.applicationContext)
            .setListener(this).enablePendingPurchases()
            .build()
        //开始建立连接服务
        if (!billingClient.isReady) {
            AppLogger.log("BillingClient: Start connection...")
            billingClient.startConnection(this)
        }
    }

    fun isEmptyPurchaseList(list: List<Purchase>?): Boolean {
        return list == null || list.isEmpty()
    }

    /**
     * The listener gets the list even when it is null or empty; the emptiness check afterwards
     * only logs.
     */
    fun processPurchases(list: List<Purchase>?) {
        AppLogger.log("processPurchases: " + list?.size + " purchase(s)")
        purchasesListener?.invoke(list)
        if (isEmptyPurchaseList(list)) {
            AppLogger.log("processPurchases: Purchase list has not changed")
        }
    }

    fun release() {
        AppLogger.log("ON_DESTROY")
        // endConnection is called only on a ready client; after it, initBillingClient must build a
        // new client before further use.
        if (billingClient.isReady) {
            AppLogger.log("BillingClient can only be used once -- closing connection")
            // BillingClient如果需要连接新服务，则只能使用一次。
            billingClient.endConnection()
        }
    }

    init {
        this.application = application
    }
}
