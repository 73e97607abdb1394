package com.peltador.hot.ui.home

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.repository.provider.RepositoryProvider
import app.util.AccountManager
import com.google.android.exoplayer2.Player
import com.peltador.hot.AppDriver
import com.peltador.hot.AppTest
import com.peltador.hot.LocalServices
import com.peltador.hot.R
import com.peltador.hot.repository.buy
import com.peltador.hot.ui.MainActivity
import com.peltador.hot.ui.home.bottles.endround.EndRoundFragment
import com.peltador.hot.ui.home.bottles.pickbottle.PickBottleFragment
import com.peltador.hot.ui.home.oncam.OnCamItemFragment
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

    @Test
    fun withTheCameraGrantedTheBottleTabShowsTheFrontCameraAndThrowsTheBottle() {
        val activity = AppDriver.newUserAtHome()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        assertTrue(LocalServices.waitFor(15_000) { AccountManager.hasFreeBottle() })
        activity.sharedViewModel.tabIndexLiveData.value = TabType.BOTTLE
        assertTrue(play { activity.findViewById<View?>(R.id.tv_discover)?.isShown == true })
        val cameras = ProcessCameraProvider.getInstance(activity)
        assertTrue(play { cameras.isDone && cameras.get().availableCameraInfos.single().cameraState.value?.type == CameraState.Type.OPEN })
        activity.findViewById<View>(R.id.tv_discover).performClick()
        assertTrue(play { AppDriver.destinationId(activity) == R.id.pickBottleFragment })
        val pick = screen(activity) as PickBottleFragment
        assertTrue(play { pick.dataBinding.countdownView.text.isNotEmpty() })
    }

    /** The Oncam pager's page on screen. */
    private fun onCamPage(activity: MainActivity): OnCamItemFragment? {
        val pager = activity.findViewById<ViewPager2?>(R.id.vp2_on_cam) ?: return null
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView as? ViewGroup
        return page?.getChildAt(0)?.let { FragmentManager.findFragment(it) }
    }

    @Test
    fun onCamWithTheCameraShowsTheBackendsAnchorsSkipsUnlocksAndPlaysTheirVideosToAMatch() {
        val activity = AppDriver.newUserAtHome()
        // As a device's window manager does; Robolectric leaves the window not visible to the app
        // (Lottie plays, and so ends, only in a visible window).
        activity.window.decorView.viewRootImpl.dispatchAppVisibility(true)
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.sharedViewModel.tabIndexLiveData.value = TabType.ONCAM
        fun name() = onCamPage(activity)?.dataBinding?.tvNameAndAge?.text?.toString()
        assertTrue(play { name() == "Lucia" })
        // The user's own preview: the front camera opens.
        val cameras = ProcessCameraProvider.getInstance(activity)
        assertTrue(play { cameras.isDone })
        assertTrue(play { cameras.get().availableCameraInfos.single().cameraState.value?.type == CameraState.Type.OPEN })
        // Skip moves to the next on-cam anchor; a user without free on-cam is offered VIP, and unlock opens the VIP center.
        onCamPage(activity)!!.dataBinding.btnSkip.performClick()
        assertTrue(play { name() == "Valentina" })
        activity.findViewById<View>(R.id.tv_continue).performClick()
        onCamPage(activity)!!.dataBinding.tvUnlock.performClick()
        assertTrue(play { AppDriver.destinationId(activity) == R.id.recharge_item_dialog })

        // With VIP (the test's own paid purchase), back on Oncam a new round plays each anchor's video.
        LocalServices.backend.buy(RepositoryProvider.orderRepository(), "vip_month")
        activity.sharedViewModel.fetchUserWallet()
        assertTrue(play { AccountManager.isVip() })
        activity.onBackPressed()
        fun player() = onCamPage(activity)?.dataBinding?.playerView?.player
        assertTrue(play { name() == "Lucia" && player()?.playbackState == Player.STATE_READY })
        assertEquals("${LocalServices.backend.baseUrl()}media/610001/oncam.mp4", player()!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The anchor's like shows; the user's like makes it a match.
        val page = onCamPage(activity)!!
        assertTrue(play { page.dataBinding.tvTapTips.text == activity.getString(R.string.on_cam_tips_4) })
        page.dataBinding.lottieAnchorLike.performClick()
        assertTrue(play { AppDriver.destinationId(activity) == R.id.matchSuccessFragment })
    }
}
