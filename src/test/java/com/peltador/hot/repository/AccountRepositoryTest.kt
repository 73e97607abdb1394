/*
 * Calls the account repository against TestBackend to check login, profile, wallet, profile update
 * and heartbeat. TestBackend.reset runs whenever a test instance is built, and logOut clears the
 * stored token before each test. So every test starts signed out and must put a login's token into
 * Prefs before calling anything that needs a session.
 */
package com.peltador.hot.repository

import app.preferences.ext.Prefs
import app.repository.provider.RepositoryProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountRepositoryTest {
    private val backend = TestBackend.reset()
    private val accounts = RepositoryProvider.accountRepository()

    @Before
    fun logOut() {
        // Requests that need a session read the token from Prefs; with an empty one they fail with
        // "not logged in".
        Prefs.token = ""
    }

    @Test
    fun loginTokenCarriesProfileAndWallet() = runBlocking<Unit> {
        // Logging in with an unknown name creates the account, as the profile's userName below
        // confirms; the nanoTime suffix gives each run a new name.
        val name = "alice${System.nanoTime() % 100000}"
        val login = accounts.loginWithPassword(name, "secret").first()
        // LoginViewModel stores the token; the interceptor sends it from then on.
        Prefs.token = login.token
        val user = accounts.fetchUserProfile().first()
        assertEquals(name, user.userName)
        assertTrue(user.userId.isNotBlank())
        val wallet = accounts.fetchUserWallet().first()!!
        // A new account's wallet starts empty, unpaid and with one lucky spin.
        assertEquals(0L, wallet.gemsBalance)
        assertFalse(wallet.isPaid)
        assertEquals(1, wallet.remainLuckySpins)
    }

    @Test
    fun wrongPasswordAndMissingTokenFail() = runBlocking<Unit> {
        val name = "bob${System.nanoTime() % 100000}"
        accounts.loginWithPassword(name, "right").first()
        // Failures surface as a RuntimeException thrown from first(), carrying the backend's
        // message; the lambda needs its own runBlocking because assertThrows takes a plain
        // function.
        val wrong = assertThrows(RuntimeException::class.java) { runBlocking { accounts.loginWithPassword(name, "wrong").first() } }
        assertEquals("wrong account or password", wrong.message)
        // The token is still empty here, since the logins above never stored it.
        val noToken = assertThrows(RuntimeException::class.java) { runBlocking { accounts.fetchUserProfile().first() } }
        assertEquals("not logged in", noToken.message)
    }

    @Test
    fun profileUpdateKeepsOnlyValidFields() = runBlocking<Unit> {
        Prefs.token = accounts.loginWithPassword("carol${System.nanoTime() % 100000}", "pw").first().token
        // 40 characters is past the 1 to 32 limit; the failure comes back in the result, not as an
        // exception.
        val tooLong = accounts.updateProfile(null, "x".repeat(40), null, null, null)
        assertFalse(tooLong.isSuccess)
        assertEquals("user name must have 1 to 32 characters", tooLong.errorMsg)
        // Empty fields are not sent, so only the intro changes.
        assertTrue(accounts.updateProfile("", null, null, null, "hello").isSuccess)
        assertEquals("hello", accounts.fetchUserProfile().first().about)
    }

    @Test
    fun bannedAccountAnswers102OnHeartbeat() = runBlocking<Unit> {
        Prefs.token = accounts.loginWithPassword("dave${System.nanoTime() % 100000}", "pw").first().token
        assertTrue(accounts.heartbeat(false).first().isSuccess)
        backend.ban(accounts.fetchUserProfile().first().userId)
        val beat = accounts.heartbeat(true).first()
        // The condition SharedViewModel.onHeartbeatResponse logs out on.
        assertTrue(beat.error && beat.status == 102)
        // After the ban, other calls with the same token fail too.
        assertThrows(RuntimeException::class.java) { runBlocking { accounts.fetchUserProfile().first() } }
    }
}
