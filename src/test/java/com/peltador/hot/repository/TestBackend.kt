package com.peltador.hot.repository

import androidx.test.core.app.ApplicationProvider
import app.nav.directions.AppContextHolder
import app.preferences.ext.Prefs
import com.peltador.hot.LocalServices
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import stubs.backend.LocalBackend

/** The tests' local backend (LocalServices), on the base URL that the build hands the app. */
object TestBackend {
    val backend: LocalBackend
        get() = LocalServices.start().let { LocalServices.backend }

    /** Starts the backend and logs out, as a fresh install would be. */
    fun reset(): LocalBackend {
        LocalServices.endEarlierApp()
        AppContextHolder.init(ApplicationProvider.getApplicationContext())
        Prefs.init(ApplicationProvider.getApplicationContext())
        Prefs.token = ""
        return backend
    }
}

/** Logs a new user in through the repository and stores the token as LoginViewModel does. */
fun AccountRepository.loginNewUser(): String = runBlocking {
    val token = loginWithPassword("user${System.nanoTime()}", "pw").first().token
    Prefs.token = token
    token
}

/** A test's own purchase: the store reports the token paid, then the app verifies it. */
fun LocalBackend.buy(orders: OrderRepository, productId: String) = runBlocking {
    val token = "gp${System.nanoTime()}"
    markPaid(token)
    check(orders.verifyGooglePurchase("INAPP", productId, token, "{}").isSuccess)
}

fun AccountRepository.gems(): Long = runBlocking { fetchUserWallet().first()!!.gemsBalance }
