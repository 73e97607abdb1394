/*
 * Checks the lucky spin, the gift config and gift sending against TestBackend. A new user has one
 * free spin whose prize may credit the wallet, and a second spin fails. Gifts are grouped into
 * tabs by tag, sending one needs enough coins, and a sent gift shows up in the room's leaderboard.
 */
package com.peltador.hot.repository

import app.repository.provider.RepositoryProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LuckyConfigLiveRepositoryTest {
    private val backend = TestBackend.reset()
    private val accounts = RepositoryProvider.accountRepository()

    @Test
    fun oneFreeSpinThenTheBadArgumentError() = runBlocking<Unit> {
        accounts.loginNewUser()
        val lucky = RepositoryProvider.luckyRepository()
        val prizes = lucky.fetchLuckyList()
        // The spin result names a prize id from these 8, which is how the test finds out what was
        // won.
        assertEquals(8, prizes.size)
        val result = lucky.fetchLuckyResult().first()
        val prize = prizes.first { it.id == result.luckyId }
        // Only a prize with rewardType 1 adds its value to the wallet; any other type leaves the
        // new user's balance at 0.
        assertEquals(if (prize.rewardType == 1) prize.rewardValue.toLong() else 0L, accounts.gems())
        // Unlike the other repositories' failures, this one is an IllegalArgumentException.
        val error = assertThrows(IllegalArgumentException::class.java) { runBlocking { lucky.fetchLuckyResult().first() } }
        assertEquals("no spins left", error.message)
    }

    @Test
    fun giftsAreGroupedByTagAndSendingOneLowersTheWallet() = runBlocking<Unit> {
        accounts.loginNewUser()
        val config = RepositoryProvider.configRepository()
        val gifts = config.fetchGiftConfig()!!
        assertEquals(setOf("hot", "love"), gifts.tabs.toSet())
        // liveGiftPageList is indexed in step with tabs, so a tab's gifts are found at that tab's
        // index.
        assertEquals(listOf("g1", "g3"), gifts.liveGiftPageList[gifts.tabs.indexOf("hot")].map { it.id })
        assertEquals(listOf("g4", "g5"), gifts.chatGiftPageList.map { it.id })
        // Arguments in SharedViewModel.consumeGift's order: receiver, live room, gift, count.
        assertFalse(config.consumeGift("610001", "room_610001", "g3", 2))
        backend.buy(RepositoryProvider.orderRepository(), "coins_500")
        assertTrue(config.consumeGift("610001", "room_610001", "g3", 2))
        // 500 coins bought minus two gifts leaves 400, so g3 costs 50 coins each.
        assertEquals(400L, accounts.gems())
        val me = accounts.fetchUserProfile().first().userId
        val ranking = RepositoryProvider.liveRepository().fetchGiftLeaderboard("room_610001").getOrThrow()
        // The current user is the only sender in this room, so they head the leaderboard.
        assertEquals(me, ranking.first().userInfo.uid)
        // An unknown room gives a failed Result instead of a throw.
        assertTrue(RepositoryProvider.liveRepository().fetchLiveEndInfo("no-room").isFailure)
    }
}
