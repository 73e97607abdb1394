package com.peltador.hot.ui.home.billing

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.preferences.ext.Prefs
import app.preferences.ext.setAllowThirdPay
import app.repository.provider.RepositoryProvider
import app.util.AccountManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.peltador.hot.App
import com.peltador.hot.data.entity.VoucherEntity
import com.peltador.hot.database.AppDatabase
import com.peltador.hot.ui.PurchaseViewModel
import com.peltador.hot.ui.home.billing.paychannel.PayChannelViewModel
import com.peltador.hot.ui.home.billing.payhistory.PaymentHistoryViewModel
import com.peltador.hot.ui.home.billing.payhistory.RechargeHistoryAdapter
import com.peltador.hot.repository.TestBackend
import com.peltador.hot.repository.gems
import com.peltador.hot.repository.loginNewUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The store jobs: products with prices, Google Play and third-party purchases, vouchers, history. */
@RunWith(RobolectricTestRunner::class)
class BillingJobsTest {
    companion object {
        /** The backend's address must be set before the app first builds its API client. */
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestBackend.backend
        }
    }

    private val backend = TestBackend.reset()
    private val accounts = RepositoryProvider.accountRepository()
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val store = ViewModelStore()
    private lateinit var purchases: PurchaseViewModel

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Before
    fun loggedInWithTheBackendsProducts() {
        accounts.loginNewUser()
        val products = runBlocking { RepositoryProvider.configRepository().fetchProductList() }
        AccountManager.iabSkus.clear()
        AccountManager.iabSkus.addAll(products)
        purchases = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[PurchaseViewModel::class.java]
        purchases.init(app.billingClientLifecycle.apply { initBillingClient() })
    }

    private fun sku(productId: String) = AccountManager.iabSkus.first { it.productId == productId }

    /** What Google Play hands the app's listener once the user has bought [productId]. */
    private fun googlePlayReports(productId: String, token: String) {
        val json = """{"orderId":"GPA.$token","productId":"$productId","purchaseToken":"$token","purchaseState":0}"""
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        app.billingClientLifecycle.onPurchasesUpdated(ok, mutableListOf(Purchase(json, "")))
    }

    @Test
    fun productsComeWithPricesAndAPaidGooglePlayPurchaseRaisesTheWallet() {
        assertEquals("$0.99", sku("coins_60").price)
        assertEquals("$6.99", sku("coins_500").price)
        val results = mutableListOf<Boolean>()
        purchases.purchaseResultLiveData.observeForever { results += it }
        purchases.currentIabSkuEntity = sku("coins_500")
        val token = "gp${System.nanoTime()}"
        backend.markPaid(token)
        googlePlayReports("coins_500", token)
        waitFor("verification") { results.isNotEmpty() }
        assertEquals(listOf(true), results)
        assertEquals(500L, accounts.gems())
    }

    @Test
    fun anUnpaidGooglePlayPurchaseCreditsNothing() {
        val results = mutableListOf<Boolean>()
        purchases.purchaseResultLiveData.observeForever { results += it }
        purchases.currentIabSkuEntity = sku("coins_60")
        googlePlayReports("coins_60", "gp${System.nanoTime()}")
        waitFor("verification") { results.isNotEmpty() }
        assertEquals(listOf(false), results)
        assertEquals(0L, accounts.gems())
    }

    @Test
    fun withoutThirdPartyPayGooglePlayIsTriedAndTheStoreIsNotReady() {
        Prefs.instance.setAllowThirdPay(false)
        var notReady = false
        purchases.billingNotReadyLiveData.observeForever { notReady = it }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        purchases.purchaseProduct(activity, sku("coins_60"))
        waitFor("the store's answer") { notReady }
        assertEquals(0L, accounts.gems())
    }

    @Test
    fun thirdPartyPayWithAVoucherReachesWebPayAndThePaidOrderIsInTheHistory() {
        Prefs.instance.setAllowThirdPay(true)
        var chosen: String? = null
        purchases.goPayChannelLiveData.observeForever { chosen = it.productId }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        purchases.purchaseProduct(activity, sku("coins_500"))
        waitFor("the channels") { chosen == "coins_500" }
        val card = purchases.paymentChannelList.first { it.subChannel == "visa" }
        assertTrue(purchases.paymentChannelList.any { it.channelType == "googleplay" })

        val voucher = VoucherEntity().apply { couponId = "cp-test"; discount = 80; endTime = Long.MAX_VALUE }
        runBlocking { AppDatabase.getInstance().voucherDao().insertVouchers(listOf(voucher)) }
        val channel = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[PayChannelViewModel::class.java]
        channel.skuEntity = sku("coins_500")
        channel.voucherListLiveData.observeForever { }
        waitFor("the vouchers") { channel.voucherList.map { it.couponId } == listOf("cp-test") }
        channel.voucher = channel.voucherList.single()

        val order = runBlocking { channel.createThirdOrder(card).first() }
        assertTrue(order.payLink.startsWith(backend.baseUrl() + "pay/page"))
        waitFor("the voucher used") { channel.voucherList.isEmpty() }
        backend.markPaid(order.orderId!!)
        purchases.checkoutWebPayOrder(order.orderId!!, android.os.Bundle(), "INAPP", "card")
        waitFor("the web order paid") { runBlocking { accounts.gems() } == 500L }

        val history = RechargeHistoryAdapter()
        val job = GlobalScope.launch(Dispatchers.Main) {
            PaymentHistoryViewModel().recharge.collect { history.submitData(it) }
        }
        waitFor("the history") { history.itemCount == 1 }
        job.cancel()
        assertFalse(history.snapshot().items.single().items.isNullOrEmpty())
    }
}
