/*
 * Robolectric tests that drive IMKit against LocalIMServer: sending and receiving text, delivery
 * statuses, the paged conversation list with pin, delete and re-add, and history paging in
 * MessageListAdapter. A single listener records logins, every reported message and every status
 * refresh. Each test resets the server, reinitialises IMKit and registers that listener before
 * acting. Results come from other threads, so they are checked by polling with waitFor rather than
 * read straight away.
 */
package com.live.message

import android.os.Looper
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import com.live.message.db.entity.ConversationModel
import com.live.message.adapter.MessageListAdapter
import com.live.message.adapter.USERTYPE
import com.live.message.holder.MsgUIConfig
import com.live.message.listener.IMEventListener
import com.live.message.model.CustomMsg
import com.live.message.model.MessageInfo
import com.tencent.imsdk.v2.LocalIMServer
import com.tencent.imsdk.v2.V2TIMMessage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IMKitTest {
    /**
     * Holds both the echoes of the user's own sends and incoming messages, in the order they are
     * reported.
     */
    private val received = mutableListOf<MessageInfo>()
    private val statuses = mutableListOf<Int>()
    private var loggedIn = false
    private val listener = object : IMEventListener {
        override fun onLoginSuccess() {
            loggedIn = true
        }

        override fun onRecvNewMessage(messageInfo: MessageInfo) {
            received += messageInfo
        }

        override fun onMsgStatusRefresh(userID: String, msgUUID: String, status: Int, errorCode: Int?, errorDesc: String?) {
            statuses += status
        }
    }

    @Before
    fun setUp() {
        LocalIMServer.reset()
        // Tests that start the whole app leave its official account in the IMKit object; these run without one.
        IMKit::class.java.getDeclaredField("officialId").apply { isAccessible = true }.set(IMKit, null)
        IMKit.init(ApplicationProvider.getApplicationContext(), 0, hashMapOf("official_message" to 138), arrayListOf(130))
        IMKit.addIMEventListener(listener)
        // The conversation row is later expected to carry this profile's nickname.
        LocalIMServer.setProfile("anchor-1", "Anna", "https://img.example/anna.png")
    }

    @After
    fun tearDown() {
        // IMKit is a single object, so the listener has to be removed or the next test's events
        // would also land in this instance's lists.
        IMKit.removeIMEventListener(listener)
    }

    /** Runs the main looper until the condition holds (database work runs on its own thread). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // Up to 1000 rounds with a 10 ms sleep each, so about ten seconds before failing with the
        // label.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun conversations(): List<ConversationModel> = runBlocking {
        // Loads one refresh page of up to 20 rows from the start. The cast fails if the source
        // answers with an error.
        val page = IMKit.getConversations().load(PagingSource.LoadParams.Refresh(null, 20, false))
        (page as PagingSource.LoadResult.Page).data
    }

    @Test
    fun loggedInUserChatsWithAnAnchorAndTheConversationIsListed() {
        val peerGot = mutableListOf<V2TIMMessage>()
        LocalIMServer.addPeerListener(object : LocalIMServer.PeerListener {
            override fun onMessage(msg: V2TIMMessage) {
                peerGot += msg
            }
        })
        IMKit.login("user-1", "token-1", "https://img.example/me.png", "Me")
        waitFor("login") { loggedIn }

        IMKit.sendTextMessage("hello", "anchor-1")
        // single() right after the send, with no wait, shows the echo is reported synchronously,
        // already with status 1.
        val echo = received.single()
        assertTrue(echo.isSelf)
        assertEquals("anchor-1", echo.userID)
        assertEquals(1, echo.status)
        // Both conditions are awaited because the peer's copy and the status refresh arrive
        // separately.
        waitFor("delivery") { peerGot.isNotEmpty() && statuses.isNotEmpty() }
        assertEquals("hello", peerGot.single().textElem.text)
        // Exactly one refresh, carrying 2 once delivered. The logged-out test below expects 3
        // instead.
        assertEquals(listOf(2), statuses)

        LocalIMServer.sendText("anchor-1", null, "hi there")
        waitFor("the anchor's message") { received.size == 2 }
        val incoming = received[1]
        assertEquals("hi there", incoming.textContent)
        assertEquals("anchor-1", incoming.userID)
        assertEquals(false, incoming.isSelf)

        // The row is written asynchronously; singleOrNull also shows that both messages share one
        // row per peer.
        waitFor("the conversation row") { conversations().singleOrNull()?.lastMsgContent == "hi there" }
        val row = conversations().single()
        // The row id is "c2c_" followed by the peer's user id.
        assertEquals("c2c_anchor-1", row.id)
        assertEquals("Anna", row.nickname)
        // Only the incoming message is counted as unread, not the user's own send.
        assertEquals(1, row.unreadCount)

        IMKit.sendMessageAsRead("anchor-1")
        waitFor("read") { conversations().single().unreadCount == 0 }
    }

    @Test
    fun aMessageSentWhileLoggedOutIsReportedFailed() {
        IMKit.sendTextMessage("hello", "anchor-1")
        waitFor("the failure") { statuses.isNotEmpty() }
        assertEquals(listOf(3), statuses)
        // The echo keeps status 1, and the failure arrives only through the status refresh.
        assertEquals(1, received.single().status)
    }

    @Test
    fun pinAndDeleteCanBeUndone() {
        IMKit.login("user-1", "token-1", null, "Me")
        waitFor("login") { loggedIn }
        LocalIMServer.sendText("anchor-1", null, "first")
        LocalIMServer.setProfile("anchor-2", "Bea", null)
        waitFor("one row") { conversations().size == 1 }
        // Holding back over a second makes the second conversation's time later, so the
        // newest-first order below is unambiguous.
        Thread.sleep(1100)
        LocalIMServer.sendText("anchor-2", null, "second")
        waitFor("two rows") { conversations().map { it.userID } == listOf("anchor-2", "anchor-1") }

        var done = 0
        IMKit.changeConvPinned("c2c_anchor-1", true) { done++ }
        // The pinned row moves to the top although its message is older.
        waitFor("pinned on top") { done == 1 && conversations().first().userID == "anchor-1" }
        assertTrue(conversations().first().isPinned)

        val removed = conversations().first { it.userID == "anchor-2" }
        IMKit.deleteConversation(removed.id) { done++ }
        waitFor("deleted") { done == 2 && conversations().size == 1 }
        // Re-adding the removed row puts it back below the pinned one.
        runBlocking { IMKit.addConversation(removed) }
        assertEquals(listOf("anchor-1", "anchor-2"), conversations().map { it.userID })

        IMKit.changeConvPinned("c2c_anchor-1", false)
        // Unpinning restores newest-first order.
        waitFor("unpinned") { conversations().map { it.userID } == listOf("anchor-2", "anchor-1") }
    }

    @Test
    fun chatHistoryPagesPastTheFirstPageUnderTheHeaderRow() {
        IMKit.login("user-1", "token-1", null, "Me")
        waitFor("login") { loggedIn }
        repeat(25) { LocalIMServer.sendText("anchor-1", null, "m$it") }
        val adapter = MessageListAdapter(MsgUIConfig(USERTYPE.AUDIENCE, 0, 0, 0, 0))
        // Header row added before any history; the final assertion expects it to stay at position
        // 0.
        val header = CustomMsg(137, -1)
        adapter.addTipsMsg(header)

        adapter.getHistoryMessages(ApplicationProvider.getApplicationContext(), "anchor-1", true)
        // 21 items are the header plus the first page of 20 of the 25 messages. 26 means the
        // second call added the remaining 5 below the header.
        waitFor("the first page") { adapter.itemCount == 21 }
        adapter.getHistoryMessages(ApplicationProvider.getApplicationContext(), "anchor-1")
        waitFor("the older page") { adapter.itemCount == 26 }
        assertEquals(137, adapter.getItemViewType(0))
    }
}
