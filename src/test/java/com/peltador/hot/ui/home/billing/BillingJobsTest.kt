/*
 * Tests the store flows. These are Google Play purchases reported straight into the app's billing
 * listener, third-party card orders through PayChannelViewModel, the payment history, and the coin
 * store and VIP center opened from the Mine tab. Before each test, a new user logs in, the
 * backend's product list replaces AccountManager.iabSkus, and a PurchaseViewModel is built in a
 * test-owned ViewModelStore and initialised with the app's billing client. Payments are marked
 * paid on TestBackend by token or order id before the app verifies them. Results are read from the
 * wallet's gems, LiveData values, history rows and screen texts. waitFor runs queued main-looper
 * work without moving the clock, ui polls for up to 15 s, and back moves the clock 200 ms.
 */
package com.peltador.hot.ui.home.billing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import app.preferences.ext.Prefs
import app.preferences.ext.isAllowThirdPay2
import app.preferences.ext.setAllowThirdPay
import app.repository.provider.RepositoryProvider
import app.util.AccountManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.live.message.IMKit
import com.peltador.hot.App
import com.peltador.hot.AppDriver
import com.peltador.hot.AppTest
import com.peltador.hot.LocalServices
import com.peltador.hot.R
import com.peltador.hot.live.CallInviteData
import com.peltador.hot.live.LiveManager
import com.peltador.hot.ui.MainActivity
import com.peltador.hot.ui.PurchaseViewModel
import com.peltador.hot.ui.home.billing.paychannel.PayChannelViewModel
import com.peltador.hot.ui.home.billing.payhistory.PaymentHistoryViewModel
import com.peltador.hot.ui.home.billing.payhistory.RechargeHistoryAdapter
import com.peltador.hot.ui.home.mine.vouchers.VoucherAdapter
import com.peltador.hot.repository.TestBackend
import com.peltador.hot.repository.buy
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
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.tencent.imsdk.v2.LocalIMServer
import com.tencent.imsdk.v2.V2TIMManager
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/** The store jobs: products with prices, Google Play and third-party purchases, vouchers, history; the store and VIP center opened from Mine. */
class BillingJobsTest : AppTest() {
    private val backend = TestBackend.reset()
    private val accounts = RepositoryProvider.accountRepository()
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * Test-owned store that holds this test's PurchaseViewModel and PayChannelViewModel.
     */
    private val store = ViewModelStore()
    private lateinit var purchases: PurchaseViewModel

    /**
     * Up to 300 rounds of running the main looper and sleeping 10 ms; the name of what was awaited
     * goes into the failure message.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(300) {
            // idle() runs only tasks already due; it does not advance the clock, so delayed work
            // stays pending.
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
        // Cleared first so the list holds just this backend's products and not those of an earlier
        // test.
        AccountManager.iabSkus.clear()
        AccountManager.iabSkus.addAll(products)
        purchases = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[PurchaseViewModel::class.java]
        // The billing client is initialised before the view model is given it.
        purchases.init(app.billingClientLifecycle.apply { initBillingClient() })
    }

    /**
     * first throws if the backend did not list the product.
     */
    private fun sku(productId: String) = AccountManager.iabSkus.first { it.productId == productId }

    /** What Google Play hands the app's listener once the user has bought [productId]. */
    private fun googlePlayReports(productId: String, token: String) {
        // purchaseState 0 is Play's purchased state; the token is what the backend is asked to
        // verify.
        val json = """{"orderId":"GPA.$token","productId":"$productId","purchaseToken":"$token","purchaseState":0}"""
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // Calls the listener directly with an OK result, as Play would after a purchase.
        app.billingClientLifecycle.onPurchasesUpdated(ok, mutableListOf(Purchase(json, "")))
    }

    @Test
    fun productsComeWithPricesAndAPaidGooglePlayPurchaseRaisesTheWallet() {
        assertEquals("$0.99", sku("coins_60").price)
        assertEquals("$6.99", sku("coins_500").price)
        val results = mutableListOf<Boolean>()
        purchases.purchaseResultLiveData.observeForever { results += it }
        // Set before the report so the view model knows which product the purchase is for.
        purchases.currentIabSkuEntity = sku("coins_500")
        // A token unique to this run, so the backend never sees it reused.
        val token = "gp${System.nanoTime()}"
        // Marked paid before the report, so verification succeeds and 500 gems are credited.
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
        // This token is never marked paid, so verification is expected to return false and credit
        // nothing.
        googlePlayReports("coins_60", "gp${System.nanoTime()}")
        waitFor("verification") { results.isNotEmpty() }
        assertEquals(listOf(false), results)
        assertEquals(0L, accounts.gems())
    }

    @Test
    fun withoutThirdPartyPayGooglePlayIsTriedAndTheStoreIsNotReady() {
        // With third-party pay off, purchaseProduct goes to Google Play, which the test expects to
        // report billing as not ready here.
        Prefs.instance.setAllowThirdPay(false)
        var notReady = false
        purchases.billingNotReadyLiveData.observeForever { notReady = it }
        // A plain activity, only to serve as purchaseProduct's activity argument.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        purchases.purchaseProduct(activity, sku("coins_60"))
        waitFor("the store's answer") { notReady }
        assertEquals(0L, accounts.gems())
    }

    @Test
    fun thirdPartyPayWithAVoucherReachesWebPayAndThePaidOrderIsInTheHistory() {
        Prefs.instance.setAllowThirdPay(true)
        var chosen: String? = null
        // The third-party path opens the channel choice, reported with the chosen product.
        purchases.goPayChannelLiveData.observeForever { chosen = it.productId }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        purchases.purchaseProduct(activity, sku("coins_500"))
        waitFor("the channels") { chosen == "coins_500" }
        val card = purchases.paymentChannelList.first { it.subChannel == "visa" }
        assertTrue(purchases.paymentChannelList.any { it.channelType == "googleplay" })

        // The new user's welcome vouchers, as Mine fetches them.
        runBlocking { RepositoryProvider.orderRepository().getVoucherList() }
        val channel = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[PayChannelViewModel::class.java]
        channel.skuEntity = sku("coins_500")
        channel.voucherListLiveData.observeForever { }
        waitFor("the vouchers") { channel.voucherList.map { it.discount }.sorted() == listOf(70, 80, 90) }
        // The 80 voucher is the 20% off one.
        channel.voucher = channel.voucherList.first { it.discount == 80 }

        // Creating the order consumes the chosen voucher, which the wait below checks.
        val order = runBlocking { channel.createThirdOrder(card).first() }
        assertTrue(order.payLink.startsWith(backend.baseUrl() + "pay/page"))
        // After the order, the 80 voucher is no longer listed; 70 and 90 remain.
        waitFor("the voucher used") { channel.voucherList.map { it.discount }.sorted() == listOf(70, 90) }
        // Paid on the backend first, so the checkout below finds the order paid.
        backend.markPaid(order.orderId!!)
        purchases.checkoutWebPayOrder(order.orderId!!, android.os.Bundle(), "INAPP", "card")
        // The pack's 500 coins and the card channel's reward of 5.
        waitFor("the web order paid") { runBlocking { accounts.gems() } == 505L }

        val history = RechargeHistoryAdapter()
        // Collects the paged history on the main dispatcher until the row arrives; the job is
        // cancelled right after.
        val job = GlobalScope.launch(Dispatchers.Main) {
            PaymentHistoryViewModel().recharge.collect { history.submitData(it) }
        }
        waitFor("the history") { history.itemCount == 1 }
        job.cancel()
        // The row shows the time paid and what the order cost after its 20% voucher.
        val row = history.onCreateViewHolder(FrameLayout(app), 0).also { history.onBindViewHolder(it, 0) }.binding.llContainer.getChildAt(0)
        assertEquals("- \$4.80", row.findViewById<TextView>(R.id.tv_cost).text.toString())
        val now = System.currentTimeMillis()
        // Accepts the current minute or the one before, in case the clock passed a minute boundary
        // between payment and this check.
        assertTrue(row.findViewById<TextView>(R.id.tv_date).text.toString() in listOf(now, now - 60_000).map { SimpleDateFormat("HH:mm").format(Date(it)) })
    }

    /**
     * Set by openMine; used by the screen-driven tests below.
     */
    private lateinit var activity: MainActivity

    private fun ui(done: () -> Boolean) = assertTrue(LocalServices.waitFor(15_000, done))

    /** Taps [id] once it shows and no loading cover lies over it, as a finger would. */
    private fun tap(id: Int) {
        // The loading flag must be false as well, so the tap is not made while a loading cover
        // lies over the view.
        ui { activity.findViewById<View?>(id)?.isShown == true && !activity.sharedViewModel.isLoading }
        activity.findViewById<View>(id).performClick()
    }

    /** The rows [list] shows once it holds [count] of them. */
    private fun rows(list: Int, count: Int): List<View> {
        val view = activity.findViewById<RecyclerView>(list)
        // findViewHolderForAdapterPosition is null for rows not laid out, so count must fit on
        // screen.
        ui { view.adapter?.itemCount == count && view.findViewHolderForAdapterPosition(count - 1) != null }
        return (0 until count).map { view.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** A new user logs in through the login screen and opens the Mine tab. */
    private fun openMine() {
        activity = AppDriver.newUserAtHome()
        // Takes the first view whose text contains "Mine", ignoring case.
        val tabs = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Mine", View.FIND_VIEWS_WITH_TEXT) }
        tabs.first().performClick()
    }

    @Test
    fun theStoreFromMineShowsTheBackendsPricesAndGooglePlayThereEndsUnpaid() {
        Prefs.instance.setAllowThirdPay(false)
        openMine()
        // The app's start fetched the backend's config (its pay config allows third-party pay) and
        // what the store reads: the products, this user's unpaid wallet, the first-recharge countdown.
        val shared = activity.sharedViewModel
        // Waits for everything the store reads before opening it, so the rows below are complete.
        ui { Prefs.isAllowThirdPay2() && shared.iabSkuList.isNotEmpty() && shared.userWalletLiveData.value != null && (shared.getRewardCountdownLiveData().value ?: 0L) > 0L }
        tap(R.id.ll_coinStore)
        // The new user's first-recharge offer comes first, then the coin packs.
        val products = rows(R.id.rv_purchases, 4)
        assertEquals("\$0.49", products[0].findViewById<TextView>(R.id.tv_reward_price).text.toString())
        // Index 0 is the first-recharge offer, so drop(1) leaves the coin packs.
        assertEquals(listOf("\$0.99", "\$6.99", "\$39.99"), products.drop(1).map { it.findViewById<TextView>(R.id.tv_price).text.toString() })
        // products[2] is the second coin pack, the $6.99 one.
        products[2].performClick()
        // nav_home_main is the pay channel screen here.
        ui { AppDriver.destinationId(activity) == R.id.nav_home_main }
        // The channel screen offers the new user's three welcome vouchers.
        ui { activity.findViewById<TextView>(R.id.tv_voucher_content).text.toString() == activity.getString(R.string.mine_vip_voucher_usable_notice, "3") }
        // The backend's channels (Google Play, two cards), the first chosen, at the backend's price.
        rows(R.id.rv_pay_method, 3)
        assertEquals("\$6.99", activity.findViewById<TextView>(R.id.tv_pay_price).text.toString())
        // The first channel, Google Play, is chosen; paying shows "coming soon" and credits
        // nothing.
        tap(R.id.btn_pay_now)
        ui { ShadowToast.showedToast(activity.getString(R.string.coming_soon)) }
        assertEquals(0L, accounts.gems())
        // On a card channel, a 20% voucher chosen in the sheet lowers the total at once.
        rows(R.id.rv_pay_method, 3)[1].performClick()
        tap(R.id.tv_voucher_content)
        val vouchers = rows(R.id.rv_vouchers, 3)
        val voucherAdapter = activity.findViewById<RecyclerView>(R.id.rv_vouchers).adapter as VoucherAdapter
        // Looks up the 80 voucher's position in the adapter's snapshot, relying on rows in adapter
        // order.
        vouchers[voucherAdapter.snapshot().indexOfFirst { it?.discount == 80 }].performClick()
        val total = activity.findViewById<TextView>(R.id.tv_pay_price)
        // The wait itself is not asserted; the next line fails with the actual total.
        LocalServices.waitFor { total.text.toString() == "\$4.80" }
        assertEquals("\$4.80", total.text.toString())
    }

    @Test
    fun vipCenterFromMineShowsTheBackendsVipProductsAndThePrivilegesAndABoughtVipItsEnd() {
        openMine()
        // A bought VIP month shows in Mine with its end, 30 days on.
        backend.buy(RepositoryProvider.orderRepository(), "vip_month")
        activity.sharedViewModel.fetchUserWallet()
        // Thirty days of milliseconds from now, formatted as the expiry date shown in Mine.
        val end = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System.currentTimeMillis() + 30 * 86_400_000L))
        ui { activity.findViewById<TextView>(R.id.tv_vip_expiration).let { it.isShown && it.text == end } }
        // This entry opens the VIP center, the recharge_item_dialog destination.
        tap(R.id.ll_bearEffect)
        ui { AppDriver.destinationId(activity) == R.id.recharge_item_dialog }
        assertEquals("1 month \$9.99", ((rows(R.id.rv_product, 1)[0] as ViewGroup).getChildAt(0) as TextView).text.toString())
        // Mine opens the privileges on page 5 of the seven, its dot marked.
        val privileges = activity.findViewById<RecyclerView>(R.id.rv_banner)
        // Waits until page 5 is laid out before reading its title.
        ui { privileges.findViewHolderForAdapterPosition(5) != null }
        val shown = privileges.findViewHolderForAdapterPosition(5)!!.itemView.findViewById<TextView>(R.id.tv_title)
        assertEquals(activity.getString(R.string.vip_title_5), shown.text.toString())
        val dots = activity.findViewById<ViewGroup>(R.id.ll_indicator)
        // Exactly one dot, the one at index 5, is selected out of the seven.
        assertEquals(listOf(5), (0 until dots.childCount).filter { dots.getChildAt(it).isSelected })
        assertEquals(7, dots.childCount)
        // Closing it ends the calling state it holds while open, as the coin store's close does.
        assertTrue(LiveManager.isCalling)
        tap(R.id.iv_back)
        ui { AppDriver.destinationId(activity) == R.id.anchor_frag }
        assertFalse(LiveManager.isCalling)
        tap(R.id.ll_bearEffect)
        ui { AppDriver.destinationId(activity) == R.id.recharge_item_dialog }
        // Continue opens the pay channel screen with the VIP's length.
        ui { Prefs.isAllowThirdPay2() }
        tap(R.id.btn_continue)
        ui { AppDriver.destinationId(activity) == R.id.nav_home_main }
        // The channel screen shows the VIP's length where it shows the coin count for coin packs.
        assertEquals("1 month", AppDriver.screen(activity)!!.requireView().findViewById<TextView>(R.id.tv_coin_count).text.toString())
    }

    /** Back as a user presses it: the app's own handling waits 100 ms on the clock. */
    private fun back() {
        activity.onBackPressed()
        // 200 ms covers the 100 ms delay in the app's back handling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    @Test
    fun afterABuyFromTheCoinStoreAnAnchorsCallRingsAndAfterTheVipCenterLeftByBackAPushOpensHerChat() {
        openMine()
        val shared = activity.sharedViewModel
        val me = shared.userProfileLiveData.value!!.userId
        // The IM login must finish before the invite below can reach the user.
        ui { Prefs.isAllowThirdPay2() && shared.iabSkuList.isNotEmpty() && V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED }
        tap(R.id.ll_coinStore)
        // Opens the $6.99 pack's channel screen, then leaves it by back.
        rows(R.id.rv_purchases, 4)[2].performClick()
        ui { AppDriver.destinationId(activity) == R.id.nav_home_main }
        back()
        ui { AppDriver.destinationId(activity) == R.id.anchor_frag }
        // The anchor 610001 invites this user to a call over the local IM server, which the app
        // shows as an incoming call.
        LocalIMServer.invite("610001", me, Gson().toJson(CallInviteData("call_store", "token", "610001", me, 1)), 0)
        ui { AppDriver.destinationId(activity) == R.id.receiveCallFragment }
        // Hanging up must return to the anchor tab before the VIP center part.
        tap(R.id.iv_hangup_action)
        ui { AppDriver.destinationId(activity) == R.id.anchor_frag }

        tap(R.id.ll_bearEffect)
        ui { AppDriver.destinationId(activity) == R.id.recharge_item_dialog }
        back()
        ui { AppDriver.destinationId(activity) == R.id.anchor_frag }
        LocalIMServer.sendText("610001", null, "hello")
        // Waits until the message has created the conversation, so the push has a chat to open.
        ui { runBlocking { IMKit.getConversationById("610001") }.isNotEmpty() }
        val push = Uri.parse("${activity.packageName}://notification?notificationType=message&userId=610001")
        // Delivered as onNewIntent to the running activity, as a tapped notification would be.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, Intent(Intent.ACTION_VIEW, push))
        ui { AppDriver.destinationId(activity) == R.id.chatFragment }
    }
}
