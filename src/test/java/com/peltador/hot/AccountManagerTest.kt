/*
 * Tests AccountManager's wallet rules. Free messages are consumed only from a stored wallet that
 * is not VIP, and gems can pay only for an unpaid account with enough balance. tearDown clears the
 * shared AccountManager so a wallet set in one test doesn't carry into the next.
 */
package com.peltador.hot

import app.util.AccountManager
import com.peltador.hot.data.model.user.UserAccount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountManagerTest {

    @After
    fun tearDown() {
        AccountManager.clear()
    }

    @Test
    fun freeMessagesAreConsumedOnlyFromAStoredNonVipWallet() {
        // Before the wallet loads there is nothing to consume.
        assertFalse(AccountManager.consumeFreeMessage())

        AccountManager.setUserWallet(UserAccount().apply { freeMsgBalance = 1 })
        assertTrue(AccountManager.hasFreeMessage())
        assertTrue(AccountManager.consumeFreeMessage())
        // A balance of 1 allows one consumption; the second fails at 0.
        assertFalse(AccountManager.consumeFreeMessage())
        assertEquals(0, AccountManager.account.freeMsgBalance)

        AccountManager.setUserWallet(UserAccount().apply { vipStatus = 1; freeMsgBalance = 1 })
        // vipStatus 1 blocks consumption and leaves the balance at 1.
        assertFalse(AccountManager.consumeFreeMessage())
        assertEquals(1, AccountManager.account.freeMsgBalance)
    }

    @Test
    fun gemsCanPayOnlyForUnpaidUsersWithEnoughBalance() {
        AccountManager.setUserWallet(UserAccount().apply { gemsBalance = 100 })
        // The boundary is inclusive: a balance of 100 covers 100 but not 101.
        assertTrue(AccountManager.canAffordGemsIfUnpaid(requiredGems = 100))
        assertFalse(AccountManager.canAffordGemsIfUnpaid(requiredGems = 101))
        AccountManager.spendGems(40)
        // 100 minus 40 spent leaves 60.
        assertEquals(60L, AccountManager.getGemsBalance2())
        AccountManager.account.isPaid = true
        // Once isPaid is set on the account, even 10 gems are refused.
        assertFalse(AccountManager.canAffordGemsIfUnpaid(requiredGems = 10))
    }
}
