/*
 * Room tests of AppDatabase's DAOs, each on a fresh in-memory database that is closed afterwards.
 * They check the video queue's order and filters, and that anchor rows keep list and null fields
 * and page by region. They also check that the wallet is stored as JSON under a key and that
 * vouchers move between status lists in end-time order.
 */
package com.peltador.hot

import androidx.paging.PagingSource
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.peltador.hot.data.entity.FakeVideo
import com.peltador.hot.data.entity.ReportEntity
import com.peltador.hot.data.entity.VoucherEntity
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.data.model.user.UserAccount
import com.peltador.hot.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        // Nothing persists between tests, and main-thread queries are allowed because the DAO
        // calls are made straight from the test thread.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() {
        db.close()
    }

    /**
     * Only url, user and last show time vary between the test videos.
     */
    private fun video(url: String, user: String, shown: Long) =
        FakeVideo(videoUrl = url, userId = user, lastShowTime = shown)

    @Test
    fun nextRobotVideoSkipsReportedAnsweredAndRejectedUsers() = runBlocking {
        val dao = db.fakeVideoDao()
        dao.insertVideo(video("a.mp4", "u1", 30))
        dao.insertVideo(video("b.mp4", "u2", 10))
        dao.insertVideo(video("c.mp4", "u3", 20))
        dao.insertVideo(video("d.mp4", "u4", 5))
        // The smallest lastShowTime comes first: of 30, 10, 20 and 5, u4's video at 5 wins.
        assertEquals("d.mp4", dao.getNextVideo()?.videoUrl)

        db.reportDao().insert(ReportEntity("u4"))
        dao.setRejected("u2")
        // With u4 reported and u2 rejected, u3 (20) comes before u1 (30).
        assertEquals("c.mp4", dao.getNextVideo()?.videoUrl)

        // Shown again, it goes to the back of the queue.
        dao.updateShowTime("u3", 40)
        // u3 is now at 40, so u1's 30 is the lowest left.
        assertEquals("a.mp4", dao.getNextVideo()?.videoUrl)
        dao.setAnswered("u1")
        dao.setAnswered("u3")
        // Every user is now reported, rejected or answered, so the queue is empty.
        assertNull(dao.getNextVideo())
    }

    @Test
    fun anchorRowKeepsItsFieldsAndRegionPagesOnlyItsOwn() = runBlocking {
        val dao = db.anchorInfoDao()
        val near = AnchorInfo().apply {
            // liveState is set to null to check that null survives the round trip.
            userId = "a1"; userName = "Ann"; albums = listOf("x.jpg", "y.jpg"); liveState = null; searchCode = "US"
        }
        val far = AnchorInfo().apply { userId = "a2"; userName = "Bea"; searchCode = "BR" }
        dao.insertAnchorInfos(listOf(near, far))
        // These update single columns of a row already inserted; the reads below check both.
        dao.setCalled("a1", true)
        dao.updatePrice("a1", 120)

        val read = dao.getAnchorInfo("a1")!!
        assertEquals(listOf("x.jpg", "y.jpg"), read.albums)
        assertNull(read.liveState)
        assertTrue(read.isCalled)
        assertEquals(120, read.videoChatPrice)

        val page = dao.getAnchorsByRegion("US").load(PagingSource.LoadParams.Refresh(null, 20, false))
        // Only a1 has search code US, so the page holds a1 alone and not a2 from BR.
        assertEquals(listOf("a1"), (page as PagingSource.LoadResult.Page).data.map { it.userId })
    }

    @Test
    fun walletIsSavedAsJsonUnderItsKey() = runBlocking {
        db.keyValueDao().saveUserAccount(UserAccount().apply { gemsBalance = 250 })
        // A substring check on the stored JSON, so field order and other fields don't matter.
        assertTrue(db.keyValueDao().getValueByKey("user_wallet")!!.contains("\"gemsBalance\":250"))
        // A key never saved reads as null.
        assertNull(db.keyValueDao().getValueByKey("sdk_config"))
    }

    @Test
    fun voucherMovesBetweenStatusLists() = runBlocking {
        val dao = db.voucherDao()
        dao.insertVouchers(listOf(
            VoucherEntity().apply { couponId = "c1"; endTime = 2 },
            VoucherEntity().apply { couponId = "c2"; endTime = 1 },
        ))
        // The vouchers were inserted without a status and are expected under status 0, ordered by
        // endTime ascending: c2 (1) before c1 (2).
        assertEquals(listOf("c2", "c1"), dao.getVouchersByStatus(0).first().map { it.couponId })
        // Moving c1 to status 2 removes it from the status 0 list.
        dao.updateUseStatus("c1", 2)
        assertEquals(listOf("c2"), dao.getVouchersByStatus(0).first().map { it.couponId })
        assertEquals(listOf("c1"), dao.getVouchersByStatus(2).first().map { it.couponId })
    }
}
