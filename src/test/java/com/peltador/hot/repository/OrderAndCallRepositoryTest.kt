/*
 * Checks orders and calls against TestBackend. A Google Play purchase is credited only after the
 * backend marks its token paid, and only once. A web order turns paid only after payment and then
 * credits the pack plus the channel's reward. A call is allowed by a welcome card or by coins, is
 * refused for some anchors, and is charged by the minute at the anchor's price. markPaid and buy
 * change the backend's payment state directly.
 */
package com.peltador.hot.repository

import app.repository.provider.RepositoryProvider
import com.peltador.hot.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderAndCallRepositoryTest {
    private val backend = TestBackend.reset()
    private val accounts = RepositoryProvider.accountRepository()
    private val orders = RepositoryProvider.orderRepository()
    private val calls = RepositoryProvider.callRepository()

    @Test
    fun googlePlayPurchaseCreditsOnlyOnceAndOnlyWhenPaid() = runBlocking<Unit> {
        accounts.loginNewUser()
        // nanoTime gives each run a new purchase token, since a token is credited at most once.
        val token = "gp${System.nanoTime()}"
        val unpaid = orders.verifyGooglePurchase("INAPP", "coins_500", token, "{}")
        assertFalse(unpaid.isSuccess)
        // Status 3002 while the token is unpaid, and nothing is credited.
        assertEquals(3002, unpaid.status)
        assertEquals(0L, accounts.gems())
        backend.markPaid(token)
        assertTrue(orders.verifyGooglePurchase("INAPP", "coins_500", token, "{}").isSuccess)
        assertEquals(500L, accounts.gems())
        // PurchaseViewModel consumes the purchase on 3001 as well; nothing is credited twice.
        assertEquals(3001, orders.verifyGooglePurchase("INAPP", "coins_500", token, "{}").status)
        assertEquals(500L, accounts.gems())
    }

    @Test
    fun webOrderTurnsPaidOnlyAfterPayment() = runBlocking<Unit> {
        accounts.loginNewUser()
        // These parameters pick product 1 through the card channel.
        val params = mapOf("type" to "inapp", "currency" to "USD", "pid" to "1", "channel" to "card", "sub_channel" to "visa", "method" to "visa")
        val order = orders.createPayOrder(params)!!
        val orderId = order.orderId!!
        assertTrue(order.payLink.isNotEmpty())
        // Status 0 before payment and 1 after markPaid; the wallet is credited only then.
        assertEquals(0, orders.queryOrderStatus(orderId).first().data!![0].status)
        assertEquals(0L, accounts.gems())
        backend.markPaid(orderId)
        val paid = orders.queryOrderStatus(orderId).first().data!![0]
        assertEquals(1, paid.status)
        assertEquals(orderId, paid.orderId)
        assertEquals(65L, accounts.gems()) // the pack's 60 coins and the card channel's reward of 5
        // An unknown order id gives an unsuccessful reply, not an exception.
        assertFalse(orders.queryOrderStatus("no-such-order").first().isSuccess)
    }

    @Test
    fun callNeedsACardOrCoinsAnOnlineAnchorAndChargesByTheMinute() = runBlocking<Unit> {
        accounts.loginNewUser()
        // A welcome calling card pays the first minute of a first call to an anchor; the next call needs coins.
        val free = calls.createCall(610001, 1)
        // Ending at once with 0 costs nothing because the card pays; the wallet then reports a
        // callCardCount of 1.
        assertEquals(0, calls.endChat(free.data!!.channel, 0).first()!!.totalVideoChatPrice)
        assertEquals(1, accounts.fetchUserWallet().first()!!.callCardCount)
        // A second call to the same anchor with no coins is refused with 1001, since the card
        // covers only the first call to an anchor.
        assertEquals(1001, calls.createCall(610001, 1).status)
        backend.buy(orders, "coins_500")
        // Even with coins, 610004 and 610003 are refused, each with its own status.
        assertEquals(1003, calls.createCall(610004, 1).status)
        assertEquals(1002, calls.createCall(610003, 1).status)
        val call = calls.createCall(610001, 1)
        assertTrue(call.isSuccess)
        val end = calls.endChat(call.data!!.channel, 0).first()!!
        // 500 coins minus one minute at 60 leaves 440; ending with 0 still bills a full minute.
        assertEquals(440L, end.remainCoins)
        assertEquals(60, end.totalVideoChatPrice)
        assertEquals(440L, accounts.gems())
        // The anchor now counts as called, on the server and in the local table.
        assertEquals(listOf("610001"), accounts.fetchMyCalls())
        assertNotNull(AppDatabase.getInstance().calledAnchorIdDao().getCalledAnchorById("610001"))
    }
}
