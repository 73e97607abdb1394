package com.peltador.hot.ui.home

import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import app.util.AccountManager
import com.peltador.hot.AppDriver
import com.peltador.hot.AppTest
import com.peltador.hot.LocalServices
import com.peltador.hot.R
import com.peltador.hot.ui.MainActivity
import com.peltador.hot.ui.home.bottles.endround.EndRoundFragment
import com.peltador.hot.ui.home.bottles.pickbottle.PickBottleFragment
import com.peltador.hot.ui.widget.TabType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class BottleRoundTest : AppTest() {
    /** Runs the main looper with its clock moving on (animations, delays) until [done] holds. */
    private fun play(done: () -> Boolean): Boolean {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    private fun screen(activity: MainActivity) = AppDriver.screen(activity)

    @Test
    fun aBottleRoundPlayedToItsEndShowsWhoLikedTheUser() {
        val activity = AppDriver.newUserAtHome()
        assertTrue(LocalServices.waitFor(15_000) { AccountManager.hasFreeBottle() })
        val freeBottles = AccountManager.getAccount().freeBottleBalance
        activity.sharedViewModel.tabIndexLiveData.value = TabType.BOTTLE
        assertTrue(play { activity.findViewById<View?>(R.id.tv_discover)?.isShown == true })

        // Discover throws the user's face in a bottle (one free round) and opens the pick screen.
        activity.findViewById<View>(R.id.tv_discover).performClick()
        assertTrue(play { AppDriver.destinationId(activity) == R.id.pickBottleFragment })
        assertEquals(freeBottles - 1, AccountManager.getAccount().freeBottleBalance)
        val pick = screen(activity) as PickBottleFragment
        val match = pick.dataBinding.bottleMatchView
        // The bottles drift in, then the round's countdown starts.
        assertTrue(play { pick.dataBinding.countdownView.text.isNotEmpty() })

        // The first bottle's anchor likes the user (a user without coins is always liked) and is discarded.
        pick.dataBinding.bottleGroupView.performClick()
        assertTrue(play { match.isVisible && match.binding.tvDescription.text.contains("liked your bottle") })
        match.binding.btnDiscard.performClick()
        // Every other bottle is discarded at once; after the last one the round ends.
        while (AppDriver.destinationId(activity) == R.id.pickBottleFragment) {
            assertTrue(play { !match.isVisible || AppDriver.destinationId(activity) != R.id.pickBottleFragment })
            if (AppDriver.destinationId(activity) != R.id.pickBottleFragment) break
            pick.dataBinding.bottleGroupView.performClick()
            assertTrue(play { match.isVisible && match.binding.tvNameAndAge.text.isNotEmpty() })
            match.binding.btnDiscard.performClick()
            play { !match.isVisible }
        }

        assertTrue(play { AppDriver.destinationId(activity) == R.id.endRoundFragment })
        val end = (screen(activity) as EndRoundFragment).dataBinding
        assertTrue(play { end.rvAvatar.adapter?.itemCount == 1 })
        assertEquals("7", end.tvDiscoveredCount.text.toString())
        assertEquals("1", end.tvLikeReceiveCount.text.toString())
        assertEquals("0", end.tvMutualLikesCount.text.toString())
        assertFalse(end.ivHeartBreak.isVisible)

        // Throw again: back to the bottle tab, the pick screen gone from the back stack.
        end.btnThrownAgain.performClick()
        assertTrue(play { AppDriver.destinationId(activity) == R.id.anchor_frag })
        assertTrue(play { activity.findViewById<View?>(R.id.tv_discover)?.isShown == true })
    }
}
