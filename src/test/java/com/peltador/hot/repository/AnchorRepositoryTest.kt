/*
 * Checks the anchor repository against the backend's seeded anchors. It covers follow and block
 * changing the online friends list, detail fetching with the result written to the Room table,
 * room data for a call, and the RemoteMediator that fills the live room table. Each test first
 * logs in a new user through loginNewUser, since these calls need a session.
 */
package com.peltador.hot.repository

import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import app.repository.provider.RepositoryProvider
import com.peltador.hot.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnchorRepositoryTest {
    private val backend = TestBackend.reset()
    private val accounts = RepositoryProvider.accountRepository()
    private val anchors = RepositoryProvider.anchorRepository()

    @Test
    fun followAndBlockChangeTheLists() = runBlocking<Unit> {
        accounts.loginNewUser()
        assertTrue(anchors.followAnchor(true, "610002"))
        assertTrue(anchors.followAnchor(true, "610005"))
        // fetchOnlineFriends(n) returns at most n users in follow order, so a limit of 1 lists
        // only the first anchor followed.
        assertEquals(listOf("610002", "610005"), accounts.fetchOnlineFriends(10).first().map { it.userId })
        assertEquals(listOf("610002"), accounts.fetchOnlineFriends(1).first().map { it.userId })
        // Blocking also ends the follow; unblocking one that is not blocked fails.
        assertTrue(anchors.blockAnchor("610002").first().isSuccess)
        assertEquals(listOf("610005"), accounts.fetchOnlineFriends(10).first().map { it.userId })
        // The first unblock succeeds, and the second returns false because the anchor is no longer
        // blocked.
        assertTrue(anchors.unblockUser("610002").first())
        assertFalse(anchors.unblockUser("610002").first())
        // Following an unknown id returns false rather than throwing.
        assertFalse(anchors.followAnchor(true, "99999"))
    }

    @Test
    fun anchorDetailIsFetchedThenKept() = runBlocking<Unit> {
        accounts.loginNewUser()
        // fetchAnchorDetailSync returns the detail and also writes it to the anchor table, which
        // the DAO read below confirms; an unknown id gives null.
        val lucia = anchors.fetchAnchorDetailSync("610001")!!
        assertEquals("Lucia", lucia.userName)
        assertEquals(60, lucia.videoChatPrice)
        assertEquals("Lucia", AppDatabase.getInstance().anchorInfoDao().getAnchorInfo("610001")?.userName)
        assertNull(anchors.fetchAnchorDetailSync("99999"))
        assertTrue(anchors.fetchRoomData("610001")!!.token.isNotEmpty())
        // fetchRoomData gives a room with a nonempty token for 610001 and null for 610002.
        assertNull(anchors.fetchRoomData("610002"))
    }

    @Test
    fun liveListMediatorStoresTheLiveRooms() = runBlocking<Unit> {
        accounts.loginNewUser()
        val mediator = LiveAnchorDataSource(anchors)
        // An empty state with page size 10 is what a first REFRESH sees, before any page is
        // loaded.
        val state = PagingState<Int, com.peltador.hot.data.model.live.LiveAnchorInfo>(emptyList(), null, PagingConfig(10), 0)
        val result = mediator.load(LoadType.REFRESH, state)
        // The whole live list fits in one load, so the REFRESH reports the end of pagination.
        assertTrue((result as RemoteMediator.MediatorResult.Success).endOfPaginationReached)
        val stored = AppDatabase.getInstance().liveAnchorDao().getAllLiveInfoPaged()
            .load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        assertEquals(setOf("610001", "610003", "610005"), stored.data.map { it.liveUserId }.toSet())
    }
}
