package com.peltador.hot.ui

import android.Manifest
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.endcall.transition.RobotVideoController
import app.nav.directions.AppNavDirections
import app.preferences.ext.Prefs
import app.preferences.ext.getAiaSwitch2
import app.preferences.ext.getHangupMs
import app.preferences.ext.isAllowThirdPay2
import app.repository.provider.RepositoryProvider
import com.google.gson.Gson
import com.live.message.db.AppDatabase as IMDatabase
import com.peltador.hot.AppDriver
import com.peltador.hot.AppTest
import com.peltador.hot.LocalServices
import com.peltador.hot.R
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.database.AppDatabase
import com.peltador.hot.live.CallInviteData
import com.peltador.hot.live.LiveManager
import com.peltador.hot.repository.gems
import com.peltador.hot.ui.chat.calling.anchor.AnchorCallingFragment
import com.peltador.hot.ui.dialog.billing.CoinStoreDialog
import com.peltador.hot.ui.dialog.ContinueVideoCallDialog
import com.peltador.hot.ui.dialog.LiveGiftHintPopup
import com.peltador.hot.ui.dialog.RequireGiftDialog
import com.peltador.hot.ui.live.LiveStreamFragment
import com.peltador.hot.ui.live.action.LiveActionFragment
import com.tencent.imsdk.v2.LocalIMServer
import com.tencent.imsdk.v2.V2TIMManager
import im.zego.zegoexpress.LocalRtcServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/** Calls and live rooms as a new user makes them, with the anchor's side played through the IM and RTC stand-ins. */
class CallAndLiveTest : AppTest() {
    private var anchorSide: LocalIMServer.PeerListener? = null

    /** Each test begins with empty RTC rooms. */
    @Before
    fun emptyRooms() = LocalRtcServer.reset()

    @After
    fun anchorLeaves() = anchorSide?.let(LocalIMServer::removePeerListener) ?: Unit

    private fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) = assertTrue(LocalServices.waitFor(timeoutMs, done))

    private fun loggedIn(coins: String?): MainActivity =
        AppDriver.newUserAtHome().also { activity -> coins?.let { AppDriver.topUp(activity, it) } }

    /** The anchor as the backend has it now (a profile's own request): the app's cached row may predate the test's calls. */
    private fun anchor(id: String): AnchorInfo = runBlocking { RepositoryProvider.anchorRepository().fetchAnchorFromRemote(id)!! }

    private fun screen(activity: MainActivity): Fragment? = AppDriver.screen(activity)

    /** Calls [anchors] through the backend, each paid by one of the new user's welcome calling cards; the app re-reads its wallet. */
    private fun callWithCards(activity: MainActivity, vararg anchors: Int) {
        val calls = RepositoryProvider.callRepository()
        runBlocking { anchors.forEach { calls.endChat(calls.createCall(it, 0).data!!.channel, 0).first() } }
        activity.sharedViewModel.fetchUserWallet()
        waitFor { activity.sharedViewModel.userWalletLiveData.value?.callCardCount == 2 - anchors.size }
    }

    /** The anchor answers every invitation: refuses it, or accepts, enters the call room and publishes. */
    private fun anchorAnswers(accept: Boolean) {
        anchorSide = object : LocalIMServer.PeerListener {
            override fun onInvite(invite: LocalIMServer.Invite) {
                if (!accept) {
                    LocalIMServer.rejectInvite(invite.inviteID, null)
                    return
                }
                LocalIMServer.acceptInvite(invite.inviteID, null)
                val channel = Gson().fromJson(invite.data, CallInviteData::class.java).channelId
                LocalRtcServer.joinRoom(channel, invite.invitee, "anchor")
                LocalRtcServer.publish(channel, invite.invitee, "${channel}_${invite.invitee}")
            }
        }.also(LocalIMServer::addPeerListener)
    }

    /** The user calls Lucia from the app; she answers, and her video plays on the call screen. */
    private fun callLucia(activity: MainActivity): AnchorCallingFragment {
        anchorAnswers(accept = true)
        activity.controller.navigate(AppNavDirections.gotoCall(anchor("610001"), 0))
        waitFor { AppDriver.destinationId(activity) == R.id.anchorCallingFragment }
        val call = screen(activity) as AnchorCallingFragment
        waitFor { LocalRtcServer.isPlaying("${call.inviteData.channelId}_610001") }
        return call
    }

    @Test
    fun acceptedCallShowsTheCallTakesAGiftAndEndsWithTheBackendsSummary() {
        val activity = loggedIn("coins_3000")
        val call = callLucia(activity)

        val gift = activity.sharedViewModel.giftListInfo.chatGiftPageList.minBy { it.gemsPrice }
        call.sendGift(gift)
        waitFor { RepositoryProvider.accountRepository().gems() == 3000L - gift.gemsPrice }

        activity.findViewById<View>(R.id.ivCloseCall).performClick()
        waitFor(3_000) { activity.findViewById<View?>(R.id.tv_confirm) != null }
        activity.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { AppDriver.destinationId(activity) == R.id.mobile_navigation }
        // The welcome calling card paid the call's only minute.
        waitFor { activity.findViewById<TextView>(R.id.tv_call_cost).text == "0" }
        assertEquals("${gift.gemsPrice}", activity.findViewById<TextView>(R.id.tv_gift_cost).text)
        assertEquals("${3000 - gift.gemsPrice}", activity.findViewById<TextView>(R.id.tv_balance).text)
        // Leaving the summary returns to where the call started, past the call's screens.
        activity.findViewById<View>(R.id.iv_back).performClick()
        waitFor { AppDriver.destinationId(activity) == R.id.anchor_frag }

        // The call history shows the call under today's date.
        activity.controller.navigate(R.id.VideoHistoryFragment)
        fun row() = activity.findViewById<RecyclerView?>(R.id.rv_video_history)?.findViewHolderForAdapterPosition(0)?.itemView
        waitFor { row() != null }
        val date = row()!!.findViewById<TextView>(R.id.tv_create_date)
        assertEquals(SimpleDateFormat("dd/MM/yyyy").format(Date()), date.text)
    }

    @Test
    fun anotherAnchorsInviteDuringACallIsRefusedAndTheCallStaysOnScreen() {
        val activity = loggedIn(null)
        val me = activity.sharedViewModel.userProfileLiveData.value!!.userId
        callLucia(activity)
        val data = Gson().toJson(CallInviteData("call_other", "token_call_other", "610005", me, 1))
        val other = LocalIMServer.invite("610005", me, data, 0)!!
        waitFor { LocalIMServer.getInvites().first { it.inviteID == other }.state == LocalIMServer.Invite.State.REJECTED }
        LocalServices.waitFor(500) { false }
        assertEquals(R.id.anchorCallingFragment, AppDriver.destinationId(activity))
        // The call ends, so Lucia is free for the next test.
        hangUpToTheCoinOffer(activity)
    }

    @Test
    fun aCallPaysItsMinuteAtOnceCountsDownTheLastOneOffersTheStoreAndEndsOnTheCoinOfferWhenTheCoinsRunOut() {
        val activity = loggedIn("coins_60")
        // No calling card pays a second call to Lucia: her first minute takes all 60 coins.
        callWithCards(activity, 610001)
        callLucia(activity)
        assertEquals(0L, RepositoryProvider.accountRepository().gems())
        // The clock shows the last minute; at 21 s left the app offers more, and its button opens the coin store.
        waitFor { activity.findViewById<View>(R.id.tv_countdown).isShown }
        // The offer shows for its 20 s bar; here animation frames would run the clock through it at once.
        ShadowChoreographer.setPaused(true)
        waitFor(50_000) { popupOf<ContinueVideoCallDialog>(activity.window.decorView) != null }
        popupOf<ContinueVideoCallDialog>(activity.window.decorView)!!.findViewById<View>(R.id.btn_continue).performClick()
        // Frames run again: the one held back first (its vsync is due within one frame delay).
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
        waitFor { popupOf<CoinStoreDialog>(activity.window.decorView) != null }
        popupOf<CoinStoreDialog>(activity.window.decorView)!!.findViewById<View>(R.id.ivClose).performClick()
        // The second minute begins with nothing to pay it: the server puts the user out and the call ends on the coin offer.
        waitFor(30_000) { AppDriver.destinationId(activity) == R.id.CallEndInsufficientCoinFragment }
        coinOfferEndsTheCall(activity)
    }

    /** The coin offer's end screen tells the backend of the call's end a second on, and shows its answer. */
    private fun coinOfferEndsTheCall(activity: MainActivity) {
        tick(1_000)
        waitFor { !activity.sharedViewModel.isLoading }
    }

    /** Hangs up the call on screen; with no coins left for another minute it ends on the coin offer. */
    private fun hangUpToTheCoinOffer(activity: MainActivity) {
        activity.findViewById<View>(R.id.ivCloseCall).performClick()
        waitFor(3_000) { activity.findViewById<View?>(R.id.tv_confirm) != null }
        activity.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { AppDriver.destinationId(activity) == R.id.CallEndInsufficientCoinFragment }
        coinOfferEndsTheCall(activity)
    }

    @Test
    fun afterACallOnTheLastCardTheProfileOffersNoFreeCallAndItsCallOpensTheStore() {
        val activity = loggedIn(null)
        // One welcome card pays a call to Ana; the other pays Lucia's, made in the app and answered.
        callWithCards(activity, 610002)
        callLucia(activity)
        hangUpToTheCoinOffer(activity)
        // The end screen's own wallet read shows the card spent.
        waitFor { activity.sharedViewModel.userWalletLiveData.value?.callCardCount == 0 }
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        activity.controller.navigate(AppNavDirections.gotoAnchorDetail("610005"))
        waitFor { screen(activity)?.view?.findViewById<TextView>(R.id.tv_price)?.text == activity.getString(R.string.template_ticket, 100) }
        activity.findViewById<View>(R.id.clCallMeContainer).performClick()
        waitFor { popupOf<CoinStoreDialog>(activity.window.decorView) != null }
        assertEquals(R.id.appNavigator, AppDriver.destinationId(activity))
    }

    @Test
    fun aProfileCallOnTooFewCoinsRingsTheAnchorOnceACoinPackBoughtInItsStoreIsPaid() {
        val activity = loggedIn(null)
        // The welcome calling cards spent, the store's products and its card channel at hand.
        callWithCards(activity, 610001, 610002)
        waitFor { Prefs.isAllowThirdPay2() && activity.sharedViewModel.iabSkuList.isNotEmpty() }
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        activity.controller.navigate(AppNavDirections.gotoAnchorDetail("610005"))
        waitFor { screen(activity)?.view?.findViewById<TextView>(R.id.tv_price)?.text == activity.getString(R.string.template_ticket, 100) }
        activity.findViewById<View>(R.id.clCallMeContainer).performClick()
        waitFor { popupOf<CoinStoreDialog>(activity.window.decorView) != null }
        // 500 coins, paid by card on the backend's pay page (the test marks its order paid), and back to the profile.
        waitFor { tap(activity.window.decorView, "\$6.99") }
        waitFor { AppDriver.destinationId(activity) == R.id.nav_home_main }
        val channels = activity.findViewById<RecyclerView>(R.id.rv_pay_method)
        waitFor { channels.findViewHolderForAdapterPosition(1)?.itemView?.performClick() == true }
        waitFor { !activity.sharedViewModel.isLoading }
        activity.findViewById<View>(R.id.btn_pay_now).performClick()
        waitFor { AppDriver.destinationId(activity) == R.id.homeFragment }
        val page = shadowOf(activity.findViewById<WebView>(R.id.wv_content)).lastLoadedUrl
        LocalServices.backend.markPaid(Uri.parse(page).getQueryParameter("order")!!)
        screen(activity)!!.requireView().findViewById<View>(R.id.iv_back).performClick()
        waitFor { (activity.sharedViewModel.userWalletLiveData.value?.gemsBalance ?: 0L) >= 500 }
        screen(activity)!!.requireView().findViewById<View>(R.id.iv_back).performClick()
        // The call follows: its screen rings Valentina.
        waitFor { tick(); AppDriver.destinationId(activity) == R.id.call_fragment }
        waitFor { LocalIMServer.getInvites().any { it.invitee == "610005" && it.state == LocalIMServer.Invite.State.PENDING } }
        // Hung up, so Valentina is free for the next test.
        activity.findViewById<View>(R.id.iv_hangup_action).performClick()
        waitFor { LocalIMServer.getInvites().none { it.invitee == "610005" && it.state == LocalIMServer.Invite.State.PENDING } }
    }

    @Test
    fun anAnchorsCallDeclinedCostsNothingAndSheCanBeCalledNext() {
        val activity = loggedIn(null)
        val me = activity.sharedViewModel.userProfileLiveData.value!!.userId
        waitFor(15_000) { V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED }
        val invite = LocalServices.backend.anchorCalls("610001", me, 1)
        val channel = Gson().fromJson(invite, CallInviteData::class.java).channelId
        LocalRtcServer.joinRoom(channel, "610001", "anchor")
        LocalIMServer.invite("610001", me, invite, 0)
        waitFor { AppDriver.destinationId(activity) == R.id.receiveCallFragment }
        activity.findViewById<View>(R.id.iv_hangup_action).performClick()
        waitFor { AppDriver.destinationId(activity) == R.id.anchor_frag }
        LocalRtcServer.leaveRoom(channel, "610001")
        assertEquals(2, runBlocking { RepositoryProvider.accountRepository().fetchUserWallet().first()!!.callCardCount })
        // She is free for the user's own call.
        callLucia(activity)
        hangUpToTheCoinOffer(activity)
    }

    @Test
    fun refusedCallShowsTheRefusalAndLeavesTheCallScreen() {
        val activity = loggedIn("coins_500")
        anchorAnswers(accept = false)
        activity.controller.navigate(AppNavDirections.gotoCall(anchor("610001"), 0))
        val refusal = activity.getString(R.string.The_otherParty_is_on_Call)
        LocalServices.waitFor { ShadowToast.showedToast(refusal) }
        assertEquals(refusal, ShadowToast.getTextOfLatestToast())
        waitFor { AppDriver.destinationId(activity) == R.id.anchor_frag }
    }

    @Test
    fun callWithTooFewCoinsOffersTheCoinStoreAndInvitesNobody() {
        val activity = loggedIn(null)
        // No calling card pays a second call to the same anchor.
        callWithCards(activity, 610001)
        activity.controller.navigate(AppNavDirections.gotoCall(anchor("610001"), 0))
        waitFor { popupOf<CoinStoreDialog>(activity.window.decorView) != null }
        assertEquals(activity.getString(R.string.Insufficient_balance), ShadowToast.getTextOfLatestToast())
        assertTrue(LocalIMServer.getInvites().none { it.invitee == "610001" && it.state == LocalIMServer.Invite.State.PENDING })
        // Closing the store and hanging up leaves the call screen, and incoming (robot) calls may ring again.
        popupOf<CoinStoreDialog>(activity.window.decorView)!!.findViewById<View>(R.id.ivClose).performClick()
        activity.findViewById<View>(R.id.iv_hangup_action).performClick()
        waitFor { AppDriver.destinationId(activity) == R.id.anchor_frag }
        assertFalse(LiveManager.isCalling)
    }

    /** Runs the main clock on by [ms], as time passes on a device. */
    private fun tick(ms: Long = 250) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun robotCallRingsOnTheServersVideoMessagePlaysTheVideoWithItsScriptAndEndsOnTheCoinOffer() {
        val activity = loggedIn(null)
        // Robot calls ring for a user with neither coins nor calling cards.
        callWithCards(activity, 610001, 610005)
        val me = activity.sharedViewModel.userProfileLiveData.value!!.userId
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        waitFor(15_000) {
            V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED && Prefs.getAiaSwitch2() &&
                runBlocking(Dispatchers.IO) { AppDatabase.getInstance().fakeScriptDao().getRandomUnusedId() } != null
        }
        // The server's robot video message (IM custom type 130) rings the robot call.
        val url = "${LocalServices.backend.baseUrl()}media/610002/robot.mp4"
        val message = """{"businessID":"virtual_video","videoUrl":"$url","uid":"610002","mute":true,"sendTime":0}"""
        LocalIMServer.sendCustom("610002", me, message.toByteArray(), "")
        waitFor { AppDriver.destinationId(activity) == R.id.AIACallFragment }

        // The answer loads the video; the robot screen opens 500 to 999 ms later (main clock) and, the video being ready,
        // plays it 1 to 2 s later (real time) with Ana's info read by then (without it, no script). With frames held, the
        // clock moves only in the test's small steps, so the video (a real download) is ready first, as on a device.
        ShadowChoreographer.setPaused(true)
        activity.findViewById<View>(R.id.lottie_answer).performClick()
        waitFor { tick(2); RobotVideoController.isLoaded }
        assertEquals(R.id.AIACallFragment, AppDriver.destinationId(activity))
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
        waitFor { tick(20); AppDriver.destinationId(activity) == R.id.RobotCallingFragment }
        val chat = activity.findViewById<ViewGroup>(R.id.rv_chat)
        val lines = setOf("Hi! Are you there?", "Hello, how is your day?")
        // The script's lines come a few seconds apart (real time) while the video plays.
        waitFor(15_000) { views(chat).any { (it as? TextView)?.text in lines } }
        assertTrue(RobotVideoController.player!!.isPlaying)

        // The video's 10 s end the call on the coin offer, and the anchor gets the robot call's record.
        waitFor { tick(); AppDriver.destinationId(activity) == R.id.CallEndInsufficientCoinFragment }
        assertTrue(activity.findViewById<TextView>(R.id.tvDuration).text.contains("00:1"))
        assertTrue(LocalIMServer.getC2CMessages(me, "610002").any { it.customElem?.data?.let(::String)?.contains("video_call") == true })
        activity.findViewById<View>(R.id.ivClose).performClick()
        waitFor { AppDriver.destinationId(activity) == R.id.anchor_frag }
    }

    @Test
    fun anIncomingCallDeclinedLetsTheNextRingAndTheAnchorsCancelEndsIt() {
        val activity = loggedIn(null)
        val me = activity.sharedViewModel.userProfileLiveData.value!!.userId
        waitFor(15_000) { V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED }
        fun ring(channel: String): String {
            val data = Gson().toJson(CallInviteData(channel, "token_$channel", "610001", me, 1))
            return LocalIMServer.invite("610001", me, data, 0)!!.also {
                waitFor { AppDriver.destinationId(activity) == R.id.receiveCallFragment }
            }
        }
        fun state(id: String) = LocalIMServer.getInvites().first { it.inviteID == id }.state

        val declined = ring("call_a")
        activity.findViewById<View>(R.id.iv_hangup_action).performClick()
        waitFor { AppDriver.destinationId(activity) == R.id.anchor_frag }
        assertEquals(LocalIMServer.Invite.State.REJECTED, state(declined))

        // The next rings, and the declined screen's hangup time passing refuses nothing.
        tick(Prefs.getHangupMs() / 2)
        val cancelled = ring("call_b")
        tick(Prefs.getHangupMs() / 2 + 1_000)
        assertEquals(LocalIMServer.Invite.State.PENDING, state(cancelled))
        LocalIMServer.cancelInvite(cancelled, null)
        waitFor { AppDriver.destinationId(activity) == R.id.anchor_frag }
        assertFalse(LiveManager.isCalling)
    }

    @Test
    fun aCallsChargeShowsInTheCoinHistoryAsTheCallFee() {
        val activity = loggedIn("coins_500")
        // The calling card pays the first call to Lucia; the second is charged her price.
        callWithCards(activity, 610001)
        val calls = RepositoryProvider.callRepository()
        runBlocking { calls.endChat(calls.createCall(610001, 0).data!!.channel, 0).first() }
        activity.controller.navigate(R.id.paymentHistoryFragment)
        val fee = activity.getString(R.string.in1v1_VIP_members_fee)
        fun fees() = views(activity.window.decorView).filter { it.id == R.id.tv_cost && it.isShown }
            .filter { (it.parent as View).findViewById<TextView>(R.id.tv_reason).text == fee }.map { (it as TextView).text.toString() }.toList()
        waitFor { "- 60" in fees() }
    }

    @Test
    fun anAnsweredIncomingCallEndsWithItsDurationAndCostAndRingsWithHerGender() {
        val activity = loggedIn("coins_500")
        // No calling card pays a second call to Lucia.
        callWithCards(activity, 610001)
        val me = activity.sharedViewModel.userProfileLiveData.value!!.userId
        waitFor(15_000) { V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED }
        // Lucia's side gets the call from the backend, invites through IM and publishes in the call's room.
        val invite = LocalServices.backend.anchorCalls("610001", me, 1)
        val channel = Gson().fromJson(invite, CallInviteData::class.java).channelId
        LocalRtcServer.joinRoom(channel, "610001", "anchor")
        LocalRtcServer.publish(channel, "610001", "${channel}_610001")
        LocalIMServer.invite("610001", me, invite, 0)
        waitFor { AppDriver.destinationId(activity) == R.id.receiveCallFragment }
        val female = activity.getString(R.string.female)
        waitFor { tick(20); activity.findViewById<TextView>(R.id.tv_gender).text.toString() == female }

        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        activity.findViewById<View>(R.id.lottie_answer).performClick()
        waitFor { AppDriver.destinationId(activity) == R.id.anchorCallingFragment && LocalRtcServer.isPlaying("${channel}_610001") }
        activity.findViewById<View>(R.id.ivCloseCall).performClick()
        waitFor(3_000) { activity.findViewById<View?>(R.id.tv_confirm) != null }
        activity.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { AppDriver.destinationId(activity) == R.id.mobile_navigation }
        waitFor { activity.findViewById<TextView>(R.id.tv_call_cost).text == "60" }
        assertTrue(Regex("\\d+:\\d\\d").containsMatchIn(activity.findViewById<TextView>(R.id.tv_call_duration_value).text))
    }

    private fun openLive(activity: MainActivity): LiveActionFragment {
        LocalIMServer.createGroup("room_610001")
        LocalRtcServer.joinRoom("room_610001", "610001", "Lucia")
        LocalRtcServer.publish("room_610001", "610001", "room_610001_610001")
        activity.controller.navigate(AppNavDirections.globalActionGoLiveStream(anchor("610001"), ""))
        waitFor { AppDriver.destinationId(activity) == R.id.home_fragment }
        val live = screen(activity) as LiveStreamFragment
        waitFor { live.childFragmentManager.fragments.any { it is LiveActionFragment && it.isResumed } }
        waitFor { LocalRtcServer.isPlaying("room_610001_610001") }
        return live.childFragmentManager.fragments.first { it is LiveActionFragment } as LiveActionFragment
    }

    @Test
    fun liveRoomShowsAChatLineAndAGiftSentInItAndFollowsTheAnchor() {
        val activity = loggedIn("coins_500")
        val overlay = openLive(activity)
        waitFor { LocalIMServer.isGroupMember("room_610001", activity.sharedViewModel.userProfileLiveData.value!!.userId) }

        // The backend's sensitive words, downloaded after login, are hidden in what the room is sent.
        waitFor { runBlocking { IMDatabase.getInstance().blockWordDao().getAll() }.any { it.word == "scam" } }
        overlay.requireView().findViewById<View>(R.id.btnInput).performClick()
        waitFor(3_000) { activity.findViewById<View?>(R.id.editText) != null }
        activity.findViewById<EditText>(R.id.editText).setText("hello scam room")
        activity.findViewById<View>(R.id.btn_send).performClick()
        waitFor { LocalIMServer.getGroupMessages("room_610001").any { String(it.customElem.data).contains("hello **** room") } }
        val list = overlay.requireView().findViewById<RecyclerView>(R.id.rv_messages)
        waitFor { (0 until list.childCount).any { "hello **** room" in (list.getChildAt(it) as TextView).text } }

        // A gift picked in the room's gift list: the backend takes its price, and the room shows it.
        overlay.requireView().findViewById<View>(R.id.btnGift).performClick()
        waitFor { tap(activity.window.decorView, "Rose") }
        assertTrue(tap(activity.window.decorView, activity.getString(R.string.send)))
        waitFor { RepositoryProvider.accountRepository().gems() == 490L }
        waitFor { (0 until list.childCount).any { "Rose x1" in (list.getChildAt(it) as TextView).text } }

        overlay.requireView().findViewById<View>(R.id.btnFollow).performClick()
        waitFor { anchor("610001").followed == 1 }

        // The anchor ends the live: the end view shows the backend's other live rooms.
        LocalRtcServer.setExtraInfo("room_610001", "liveState", """{"isLiving":false}""")
        val end = (screen(activity) as LiveStreamFragment).requireView()
        waitFor { end.findViewById<View>(R.id.live_end_view).isVisible && end.findViewById<View>(R.id.rv_live_recommend).isVisible }
    }

    @Test
    fun unpaidViewerIsLockedOutAfterTheFreeMinutesAndClosingLeavesTheRoom() {
        val activity = loggedIn(null)
        // The welcome calling cards spent: no auto call (AIB, for users with cards) rings over the room as the clock runs on.
        callWithCards(activity, 610001, 610005)
        openLive(activity)
        val watch = AppDatabase.getInstance().watchLiveDao()
        waitFor { runBlocking { watch.getWatchInfo("room_610001") } != null }
        LocalServices.waitFor(500) { false }
        assertTrue(LocalRtcServer.isPlaying("room_610001_610001"))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        waitFor { popupOf<RequireGiftDialog>(activity.window.decorView) != null }
        assertFalse(LocalRtcServer.isPlaying("room_610001_610001"))
        popupOf<RequireGiftDialog>(activity.window.decorView)!!.findViewById<View>(R.id.iv_close).performClick()
        waitFor { AppDriver.destinationId(activity) == R.id.anchor_frag }
    }

    /** Taps the shown text's nearest clickable view, as a finger on it would; false when no such text shows. */
    private fun tap(root: View, text: String): Boolean {
        var view: View? = views(root).firstOrNull { it is TextView && it.isShown && it.text == text } ?: return false
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        return view?.performClick() ?: false
    }

    private inline fun <reified T : View> popupOf(root: View): T? = views(root).filterIsInstance<T>().firstOrNull()

    private fun views(view: View): Sequence<View> = sequenceOf(view) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

    @Test
    fun giftHintsQueuedInALiveRoomShowNoMoreOverTheEndViewWhenTheAnchorEndsIt() {
        val activity = loggedIn(null)
        openLive(activity)
        waitFor { LocalIMServer.isGroupMember("room_610001", activity.sharedViewModel.userProfileLiveData.value!!.userId) }
        fun hints() = views(activity.window.decorView).count { it is LiveGiftHintPopup }
        // Four gifts from a viewer at once: three hints show their 2 s and the fourth waits.
        val gift = """{"type":3,"content":{"anchorName":"Lucia","giftIcon":"","giftName":"Rose","giftCount":1,"senderId":"610002","senderName":"Ana"}}"""
        repeat(4) { LocalIMServer.sendGroupCustom("room_610001", "610002", gift.toByteArray()) }
        waitFor { hints() == 3 }
        // The anchor ends the live: the end view shows with no hint over it.
        LocalRtcServer.setExtraInfo("room_610001", "liveState", """{"isLiving":false}""")
        waitFor { (screen(activity) as LiveStreamFragment).requireView().findViewById<View>(R.id.live_end_view).isVisible }
        assertEquals(0, hints())
    }
}
