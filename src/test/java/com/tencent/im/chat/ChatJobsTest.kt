/*
 * Plays chats between a new user and anchors in MainActivity, with LocalIMServer acting for the
 * other side. sendText and sendCustom deliver the anchors' messages to the app, and a peer
 * listener collects every message the app sends into anchorGot. loggedIn must run first in each
 * test: it sets activity, waits for the IM SDK to report the login, optionally tops up, and only
 * then registers the listener, which anchorLeaves removes after the test. views walks the whole
 * view tree lazily, and shows, popup and the row helpers build on it to find what the screen
 * displays. Each step checks both sides: what anchorGot or the IM and database state hold, and
 * what the screen shows.
 */
package com.tencent.im.chat

import android.Manifest
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.message.ui.holder.ConversationViewHolder
import app.nav.directions.AppNavDirections
import app.preferences.ext.Prefs
import app.preferences.ext.getOfficialId2
import app.repository.provider.RepositoryProvider
import com.live.message.IMKit
import com.live.message.db.AppDatabase
import com.live.message.ui.widget.DynamicEmojiView
import com.peltador.hot.AppDriver
import com.peltador.hot.AppTest
import com.peltador.hot.LocalServices
import com.peltador.hot.R
import com.peltador.hot.repository.gems
import com.peltador.hot.ui.MainActivity
import com.peltador.hot.ui.dialog.GiftListDialog
import com.peltador.hot.ui.dialog.billing.CoinStoreDialog
import com.tencent.imsdk.v2.LocalIMServer
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** Chats with anchors, the messages tab and the official inbox as a new user uses them, the anchors' side played through the IM stand-in. */
class ChatJobsTest : AppTest() {
    /**
     * Filled by the listener in arrival order, and tests index into it, so anchorGot[2] is the
     * third message sent; JUnit builds a new instance for each test, so the list starts empty
     * every time.
     */
    private val anchorGot = mutableListOf<V2TIMMessage>()
    private val anchorSide = object : LocalIMServer.PeerListener {
        override fun onMessage(msg: V2TIMMessage) {
            anchorGot += msg
        }
    }
    private lateinit var activity: MainActivity

    /**
     * Without this, the listener stays registered with LocalIMServer, and a later test's messages
     * would land in this instance's list.
     */
    @After
    fun anchorLeaves() = LocalIMServer.removePeerListener(anchorSide)

    /**
     * Allows fifteen seconds per condition; a timeout fails the test.
     */
    private fun waitFor(done: () -> Boolean) = assertTrue(LocalServices.waitFor(15_000, done))

    private fun loggedIn(coins: String?) {
        activity = AppDriver.newUserAtHome()
        // Waits until the IM SDK reports LOGINED, so sending and receiving start from a logged-in
        // client.
        waitFor { V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED }
        // null skips the top-up, and most tests pass null because they spend no coins.
        coins?.let { AppDriver.topUp(activity, it) }
        // Registered last, so anything the app sent during login and the top-up stays out of
        // anchorGot.
        LocalIMServer.addPeerListener(anchorSide)
    }

    /** Runs the main clock on, as time passes on a device (the panels slide open). */
    private fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun screen(): Fragment = AppDriver.screen(activity)!!

    /**
     * Preorder: the view, then each child's subtree in child order; the sequence is lazy, so any
     * and first stop at the first hit.
     */
    private fun views(view: View): Sequence<View> = sequenceOf(view) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    /**
     * Exact text and shown views only, so "1" matches an unread badge and not a longer text that
     * contains it.
     */
    private fun shows(root: View, text: String) = views(root).any { it is TextView && it.isShown && it.text.toString() == text }

    /**
     * Only the activity's own window tree is searched; returns null when no view of type T is
     * there.
     */
    private inline fun <reified T : View> popup(): T? = views(activity.window.decorView).filterIsInstance<T>().firstOrNull()

    private fun tap(id: Int) {
        waitFor { activity.findViewById<View?>(id)?.isShown == true }
        activity.findViewById<View>(id).performClick()
    }

    /**
     * Navigates straight to the anchor's profile and waits for the header to show the name,
     * proving the profile loaded. It then enters the chat through its message button; the cast
     * fails the test if another screen came up.
     */
    private fun openChatFromProfile(anchorId: String, name: String): ChatFragment {
        activity.controller.navigate(AppNavDirections.gotoAnchorDetail(anchorId))
        waitFor { activity.findViewById<TextView?>(R.id.tv_name_and_age_header)?.text?.contains(name) == true }
        tap(R.id.iv_message)
        waitFor { AppDriver.destinationId(activity) == R.id.chatFragment }
        return screen() as ChatFragment
    }

    /**
     * No waiting here: callers wait on anchorGot, which lets several sends go out back to back.
     */
    private fun send(text: String) {
        activity.findViewById<EditText>(R.id.et_content).setText(text)
        activity.findViewById<View>(R.id.iv_send).performClick()
    }

    /** The conversation rows the messages tab shows, top first. */
    private fun conversationRows(): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.rv_conversations)
        // childCount covers only laid-out rows, so this is the visible part of the list; the
        // holder type check drops rows of other kinds.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { list.getChildViewHolder(it) is ConversationViewHolder }
    }

    /** The home shell's "Message" tab: the messages tab with its conversation list. */
    private fun openMessagesTab() {
        val tabs = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Message", View.FIND_VIEWS_WITH_TEXT) }
        tabs.first().performClick()
        waitFor { activity.findViewById<View?>(R.id.rv_conversations)?.isShown == true }
    }

    /** Leaving a chat marks it read: true once the IM server holds it read and the app has dropped its own read mark. */
    private fun readEverywhere(peer: String): Boolean {
        // Stays -1 when no answer came, which reads as not yet read.
        var unread = -1
        V2TIMManager.getConversationManager().getConversationList(0, 100, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(result: V2TIMConversationResult) {
                // first throws NoSuchElementException if the list has no conversation with that
                // user.
                unread = result.conversationList.first { it.userID == peer }.unreadCount
            }

            override fun onError(code: Int, desc: String?) {}
        })
        // Runs what is queued on the main looper, so a callback delivered there has set unread
        // before it is read below.
        shadowOf(Looper.getMainLooper()).idle()
        // Both must hold: the IM unread count is zero, and the app's offline read table no longer
        // lists the peer.
        return unread == 0 && runBlocking { AppDatabase.getInstance().offlineDao().queryOfflineAsRead() }.none { it.userId == peer }
    }

    @Test
    fun chatSendsTwoTextsAndAGiftAndShowsTheAnchorsReply() {
        loggedIn("coins_500")
        val chat = openChatFromProfile("610001", "Lucia")
        send("hello")
        send("are you there?")
        // A blank text; the next check expects exactly the two real texts, so this one must not be
        // sent.
        send("   ")
        waitFor { anchorGot.size == 2 }
        assertEquals(listOf("hello", "are you there?"), anchorGot.map { it.textElem?.text })

        tap(R.id.iv_gift)
        // More than three views under the gift list means its pages have been filled, not just the
        // empty list created.
        waitFor { popup<GiftListDialog>()?.findViewById<RecyclerView>(R.id.recycleView)?.let { views(it).count() > 3 } == true }
        val gift = activity.sharedViewModel.giftListInfo.chatGiftPageList.first()
        // The dialog's list holds pages; the first item of the first page's inner list is taken to
        // be the same gift as the first of chatGiftPageList.
        val page = popup<GiftListDialog>()!!.findViewById<RecyclerView>(R.id.recycleView).getChildAt(0) as ViewGroup
        (views(page).first { it is RecyclerView && it !== page } as RecyclerView).getChildAt(0).performClick()
        // The balance drops by exactly that gift's price: with a price of 20 it must reach 480.
        waitFor { RepositoryProvider.accountRepository().gems() == 500L - gift.gemsPrice }
        // The gift reaches the anchor as a third message, a custom one, after the two texts.
        waitFor { anchorGot.size == 3 && anchorGot[2].customElem != null }

        LocalIMServer.sendText("610001", null, "Hi! Nice to hear from you")
        waitFor { shows(chat.requireView(), "Hi! Nice to hear from you") }
    }

    @Test
    fun theConversationRowOpensTheChatAndAFurtherMessageTopsItWithItsUnreadCountThenItIsPinnedAndDeleted() {
        loggedIn(null)
        // Giving the sender a profile name lets the conversation row be found by that name.
        LocalIMServer.setProfile("610002", "Ana", null)
        LocalIMServer.sendText("610002", null, "Hello from Ana")
        openMessagesTab()
        waitFor { conversationRows().firstOrNull()?.let { shows(it, "Ana") } == true }
        conversationRows().first().performClick()
        waitFor { AppDriver.destinationId(activity) == R.id.chatFragment }
        val chat = screen()
        waitFor { shows(chat.requireView(), "Hello from Ana") }
        activity.onBackPressedDispatcher.onBackPressed()
        // chat.view == null shows the chat screen's view is gone, and readEverywhere shows that
        // leaving it cleared the unread count.
        waitFor { AppDriver.destinationId(activity) == R.id.anchor_frag && chat.view == null && readEverywhere("610002") }

        LocalIMServer.sendText("610002", null, "Are you coming to my live?")
        // The new message must move the row to the top, with its text and an unread count of 1.
        waitFor { conversationRows().firstOrNull()?.let { shows(it, "Ana") && shows(it, "Are you coming to my live?") && shows(it, "1") } == true }
        // A long press opens the row's menu; btn_top pins the conversation, and the check reads
        // the pin from IMKit itself.
        conversationRows().first().performLongClick()
        tap(R.id.btn_top)
        waitFor { runBlocking { IMKit.getConversationById("610002") }.single().isPinned }
        conversationRows().first().performLongClick()
        tap(R.id.btn_delete)
        // Deletion must remove the conversation both from IMKit and from the list on screen.
        waitFor { runBlocking { IMKit.getConversationById("610002") }.isEmpty() }
        waitFor { conversationRows().none { shows(it, "Ana") } }
    }

    @Test
    fun anOfficialMessageShowsInTheInboxAndItsButtonOpensItsLink() {
        loggedIn(null)
        // The official account's id is stored after login, and the message below is sent from that
        // same id.
        waitFor { Prefs.getOfficialId2() == "90000" }
        openMessagesTab()
        waitFor { conversationRows().any { shows(it, activity.getString(R.string.gemu_official)) } }
        conversationRows().first { shows(it, activity.getString(R.string.gemu_official)) }.performClick()
        waitFor { AppDriver.destinationId(activity) == R.id.officialFragment }

        // The custom data the inbox renders: businessID marks it as an official message, button
        // labels its button, and uri is where that button goes.
        val official = """{"businessID":"official_message","text":"Your weekly bonus is here","button":"Open","uri":"https://events.example/bonus"}"""
        LocalIMServer.sendCustom("90000", null, official.toByteArray(), "official")
        waitFor { shows(screen().requireView(), "Your weekly bonus is here") }
        tap(R.id.btn_official)
        waitFor { AppDriver.destinationId(activity) == R.id.browserFragment }
        // The browser screen receives the message's uri as its url argument.
        assertEquals("https://events.example/bonus", activity.controller.currentBackStackEntry!!.arguments!!.getString("url"))
    }

    @Test
    fun anEmojiAndAVoiceMessageAreSentFromTheChatScreen() {
        loggedIn(null)
        // Granted through Robolectric's shadow, so the voice recorder can start.
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val chat = openChatFromProfile("610001", "Lucia")
        val emojis = activity.findViewById<DynamicEmojiView>(R.id.dynamic_emoji_emoji_view)
        tap(R.id.iv_emoji)
        // tick runs inside each poll, so the panel's opening advances 50 ms per check until the
        // panel has height and emojis.
        waitFor { tick(); emojis.height > 0 && emojis.childCount > 0 }
        emojis.getChildAt(0).performClick()
        // The custom message's bytes are read as text and must name a dynamic emoji.
        waitFor { anchorGot.singleOrNull()?.customElem?.data?.let(::String)?.contains("dynamic_emoji") == true }
        waitFor { activity.findViewById<View?>(R.id.content_lav_emoji)?.isShown == true }

        // Holding the voice button for over a second records (Robolectric's MediaRecorder) and sends on release.
        tap(R.id.mic_view)
        val voice = activity.findViewById<View>(R.id.input_audio_view)
        waitFor { tick(); voice.height > 0 }
        val down = SystemClock.uptimeMillis()
        voice.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // The condition is never true, so this lets 1.3 s of real time pass; its result is
        // ignored.
        LocalServices.waitFor(1_300) { false }
        // Moves the main looper's clock on by the same 1.3 s, so code timed on that clock also
        // sees the hold.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_300))
        // Uses the same downTime as the press, so this release ends that gesture.
        voice.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10f, 10f, 0))
        // Holding for 1.3 s must produce a one-second voice message.
        waitFor { anchorGot.size == 2 && anchorGot[1].soundElem?.duration == 1 }
        // The chat shows that length as 1".
        waitFor { shows(chat.requireView(), "1\"") }
    }

    // Native graphics decode the picture as a device does.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPictureFromTheAlbumIsSentInChat() {
        loggedIn(null)
        openChatFromProfile("610001", "Lucia")
        tap(R.id.iv_picture)
        AppDriver.pickFromAlbum(activity, 40, 30)
        // The picture must arrive with the width 40 that was passed to pickFromAlbum.
        waitFor { anchorGot.singleOrNull()?.imageElem?.imageList?.first()?.width == 40 }
    }

    @Test
    fun theGiftSheetsRechargeOpensTheCoinStoreWithTheBackendsProducts() {
        loggedIn(null)
        openChatFromProfile("610001", "Lucia")
        tap(R.id.iv_gift)
        waitFor { popup<GiftListDialog>() != null }
        tap(R.id.tvRecharge)
        // The store must list the backend's product prices, including $0.99 and $6.99.
        waitFor { popup<CoinStoreDialog>()?.let { shows(it, "$0.99") && shows(it, "$6.99") } == true }
    }
}
