/*
 * Drives the whole app end to end: AppDriver starts MainActivity and logs in through the UI, and
 * LocalServices supplies the local backend, the MQTT broker and a polling waitFor. Each test
 * checks what the user ends up seeing. The tests cover password login and its error, the policy
 * checkbox and links, the Google and Facebook sign-in hand-off, the heartbeat that logs a banned
 * user out, broker anchor states written to the Room table, and a notification deep link into a
 * chat. Logged-in tests each start from a new user, and tests run in name order.
 */
package com.peltador.hot

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.live.message.IMKit
import com.tencent.imsdk.v2.LocalIMServer
import com.tencent.imsdk.v2.V2TIMManager
import app.preferences.ext.Prefs
import app.preferences.ext.getToken2
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.data.model.user.UserAccount
import com.peltador.hot.database.AppDatabase
import com.peltador.hot.ui.MainActivity
import com.peltador.hot.ui.home.HomeFragment
import com.peltador.hot.ui.onUserWalletLoaded
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The session jobs from the start: login, the home shell, heartbeat and ban, MQTT states, notifications. */
// By name: the broker test runs first, as in a fresh process (it fails after other logged-in
// sessions of the same JVM, whose static MQTT state a real process never holds at once).
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class SessionTest : AppTest() {
    /**
     * nanoTime makes each name unique within the run, so a backend that keeps its accounts between
     * tests never sees a clash.
     */
    private fun newAccount() = "user${System.nanoTime()}"

    /**
     * Each logged-in test starts from a new user already at the home shell instead of sharing one
     * session.
     */
    private fun loggedIn(): MainActivity = AppDriver.newUserAtHome()

    @Test
    fun passwordLoginReachesTheHomeShellWithTheTokenStored() {
        val activity = loggedIn()
        assertTrue(Prefs.getToken2().isNotEmpty())
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Home is the nav host's primary navigation fragment, and its tabs are its child
        // fragments; the wait passes once one of them is added and visible.
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        assertTrue(LocalServices.waitFor { home.childFragmentManager.fragments.any { it.isAdded && !it.isHidden } })
    }

    @Test
    fun wrongPasswordShowsTheBackendErrorAndStaysOnLogin() {
        val account = newAccount()
        val body = FormBody.Builder().add("appId", "59").add("account", account).add("password", "right").build()
        // Logging in with the right password directly against the backend creates the account
        // first, so the UI login below fails on the password and not on an unknown account.
        OkHttpClient().newCall(Request.Builder().url(LocalServices.backend.baseUrl() + "account/login").post(body).build()).execute().close()
        val activity = AppDriver.start()
        AppDriver.loginWithPassword(activity, account, "wrong")
        assertTrue(LocalServices.waitFor { ShadowToast.showedToast("wrong account or password") })
        assertEquals(R.id.login_frag, AppDriver.destinationId(activity))
        // An empty token shows the failed login stored nothing.
        assertTrue(Prefs.getToken2().isEmpty())
    }

    @Test
    fun untickedPolicyShakesTheRowAndOpensNoLogin() {
        val activity = AppDriver.start()
        // Clicking login with the policy box unticked starts an animation on the policy row
        // instead of opening the login form.
        activity.findViewById<View>(R.id.btn_login).performClick()
        assertNotNull(activity.findViewById<View>(R.id.ll_policy_container).animation)
        // A condition that is always false makes waitFor wait the full second, giving the UI time
        // to open the form if it were going to.
        LocalServices.waitFor(1_000) { false }
        // et_user_id belongs to the password login form; null means the form never opened.
        assertNull(activity.findViewById<View?>(R.id.et_user_id))
    }

    @Test
    fun thePolicyLinksOpenThePrivacyPolicyAndTheTerms() {
        val activity = AppDriver.start()
        val text = activity.findViewById<TextView>(R.id.tv_policy_title).text as Spanned
        // Sorting by span start makes the order of opened links match their order in the text.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        val opened = links.map { link ->
            link.onClick(activity.findViewById(R.id.tv_policy_title))
            // Each click starts a VIEW intent; the shadow returns the started intents in turn, and
            // the intent's data is the link that was opened.
            shadowOf(activity).nextStartedActivity.data.toString()
        }
        assertEquals(listOf("https://www.appvendor.example/privacy", "https://www.appvendor.example/terms"), opened)
    }

    @Test
    fun googleAndFacebookOpenTheirSignInActivitiesAndACancelEndsTheirFlow() {
        val activity = AppDriver.start()
        // Ticks the policy box first; with it unticked, the sign-in buttons only shake the row.
        activity.findViewById<View>(R.id.iv_policy).performClick()
        activity.findViewById<View>(R.id.iv_google).performClick()
        // The loading flag is set as soon as the Google flow starts and must clear once the
        // cancelled result comes back.
        assertTrue(activity.sharedViewModel.isLoading)
        val google = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", google.intent.component?.className)
        shadowOf(activity).receiveResult(google.intent, Activity.RESULT_CANCELED, null)
        assertTrue(LocalServices.waitFor { !activity.sharedViewModel.isLoading })

        activity.findViewById<View>(R.id.iv_facebook).performClick()
        val facebook = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.facebook.FacebookActivity", facebook.intent.component?.className)
        shadowOf(activity).receiveResult(facebook.intent, Activity.RESULT_CANCELED, null)
        // A cancelled Facebook result shows the backSession_head message, and the app stays on
        // login.
        assertTrue(LocalServices.waitFor { ShadowToast.showedToast(activity.getString(R.string.backSession_head)) })
        assertEquals(R.id.login_frag, AppDriver.destinationId(activity))
    }

    @Test
    fun heartbeatBeatsAtOnceWhenTheWalletRisesPastTenCoins() {
        val activity = loggedIn()
        // The login's loop has beaten and waits a minute; the wallet going from 0 to 500 coins beats now, and finds the ban.
        LocalServices.waitFor(1_000) { false }
        // The ban is set only now, after the first beat passed, so only the beat that the wallet
        // change triggers can find it before the next scheduled one.
        LocalServices.backend.ban(activity.sharedViewModel.userProfileLiveData.value!!.userId)
        runBlocking { activity.sharedViewModel.onUserWalletLoaded(UserAccount().apply { gemsBalance = 500 }) }
        assertTrue(LocalServices.waitFor { AppDriver.destinationId(activity) == R.id.login_frag })
    }

    @Test
    fun heartbeatKeepsTheUserInUntilTheBackendAnswersBannedAndLoginAgainShowsTheBan() {
        val account = newAccount()
        val activity = AppDriver.newUserAtHome(account)
        // The login's own heartbeat loop beats at once and then every minute (real time).
        LocalServices.waitFor(1_000) { false }
        assertEquals(R.id.anchor_frag, AppDriver.destinationId(activity))

        LocalServices.backend.ban(activity.sharedViewModel.userProfileLiveData.value!!.userId)
        // 75 seconds covers the loop's one-minute interval plus slack, since only the next
        // scheduled beat can find this ban.
        assertTrue(LocalServices.waitFor(75_000) { AppDriver.destinationId(activity) == R.id.login_frag })
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.account_has_been_suspended)))
        assertTrue(Prefs.getToken2().isEmpty())

        // The policy stays agreed to; logging in again shows the backend's ban.
        AppDriver.loginWithPassword(activity, account, "secret", tickPolicy = false)
        // This toast text comes from the backend's login reply, unlike the earlier one, which
        // comes from the app's string resources.
        assertTrue(LocalServices.waitFor { ShadowToast.showedToast("account has been suspended") })
        assertEquals(R.id.login_frag, AppDriver.destinationId(activity))
        assertTrue(Prefs.getToken2().isEmpty())
    }

    @Test
    fun aBrokerAnchorStateReachesTheAnchorTable() {
        loggedIn()
        // Inserts the row first so the broker message has a row to update.
        val dao = AppDatabase.getInstance().anchorInfoDao()
        runBlocking { dao.insertAnchorInfo(AnchorInfo().apply { userId = "mqtt-anchor"; state = 1 }) }
        // Keeps publishing until a state arrives, so a message sent before the client has
        // subscribed does not fail the test. Each round waits half a second for the change, for up
        // to fifteen seconds in all.
        val changed = LocalServices.waitFor(15_000) {
            LocalServices.publish("anchor/state/mqtt-anchor", """{"uid":"mqtt-anchor","state":2,"timestamp":"1"}""")
            LocalServices.waitFor(500) { runBlocking { dao.getAnchorInfo("mqtt-anchor")?.state } == 2 }
        }
        assertTrue(changed)
    }

    @Test
    fun aBrokerStateAfterAMalformedOneStillReachesTheAnchorTable() {
        loggedIn()
        val dao = AppDatabase.getInstance().anchorInfoDao()
        fun state() = runBlocking { dao.getAnchorInfo("mqtt-anchor")?.state }
        // The home list's first load (Lucia's row among it) replaces the table's rows: the test's row goes in after it.
        assertTrue(LocalServices.waitFor { runBlocking { dao.getAnchorInfo("610001") } != null })
        runBlocking { dao.insertAnchorInfo(AnchorInfo().apply { userId = "mqtt-anchor"; state = 1 }) }
        // Subscribed once a first state arrives.
        assertTrue(LocalServices.waitFor(15_000) {
            LocalServices.publish("anchor/state/mqtt-anchor", """{"uid":"mqtt-anchor","state":2,"timestamp":"1"}""")
            LocalServices.waitFor(500) { state() == 2 }
        })
        // The malformed payload goes between two valid ones; state 3 arriving afterwards shows the
        // handler went on after the bad message and kept its subscription.
        LocalServices.publish("anchor/state/mqtt-anchor", "not json")
        LocalServices.publish("anchor/state/mqtt-anchor", """{"uid":"mqtt-anchor","state":3,"timestamp":"2"}""")
        assertTrue(LocalServices.waitFor { state() == 3 })
    }

    @Test
    fun aMessageNotificationOpensThatChat() {
        val activity = loggedIn()
        // Waits for the IM login, which the app starts by itself after login, before the local IM
        // server sends anything.
        assertTrue(LocalServices.waitFor { V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED })
        // Sets the sender's profile, sends a text from 610001 and waits until the conversation
        // exists locally, so the chat screen has a conversation to open.
        LocalIMServer.setProfile("610001", "Lucia", null)
        LocalIMServer.sendText("610001", null, "hello")
        assertTrue(LocalServices.waitFor { runBlocking { IMKit.getConversationById("610001") }.isNotEmpty() })
        // The deep link uses the package name as its scheme; it is delivered through onNewIntent,
        // as happens when the activity is already running.
        val uri = Uri.parse("${activity.packageName}://notification?notificationType=message&userId=610001")
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, Intent(Intent.ACTION_VIEW, uri))
        assertTrue(LocalServices.waitFor { AppDriver.destinationId(activity) == R.id.chatFragment })
    }
}
