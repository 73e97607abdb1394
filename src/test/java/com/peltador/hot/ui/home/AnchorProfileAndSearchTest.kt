/*
 * Drives MainActivity through a logged-in user's anchor profiles, Friends tab and search screen,
 * using a TestBackend that is reset before each test. Each test starts at home through
 * AppDriver.newUserAtHome. It moves by navigating the activity's controller or by clicking views,
 * and polls LocalServices.waitFor until the asynchronous UI settles. openProfile returns only once
 * the detail view model has finished its loads, so later taps are not undone. mediaLists finds the
 * profile's photo and video lists by walking the view tree.
 */
package com.peltador.hot.ui.home

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.paging.ExperimentalPagingApi
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.viewModelScope
import app.nav.directions.AppNavDirections
import app.player.PlayerHolder
import app.util.AppUtils
import com.peltador.hot.AppDriver
import com.peltador.hot.AppTest
import com.peltador.hot.LocalServices
import com.peltador.hot.R
import com.peltador.hot.repository.TestBackend
import com.peltador.hot.ui.MainActivity
import com.peltador.hot.ui.home.anchor.AnchorDetailFragment
import com.peltador.hot.ui.home.anchor.adapter.AnchorMediaAdapter
import com.peltador.hot.ui.home.friend.FriendsFragment
import com.peltador.hot.ui.home.other.PhotoDetailFragment
import com.peltador.hot.ui.live.LiveStreamFragment
import com.peltador.hot.ui.home.other.VideoDetailFragment
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Anchor profiles (follow, photos, videos), the friends list and the search screen, from MainActivity. */
class AnchorProfileAndSearchTest : AppTest() {
    /**
     * Replaced before every test, so no screen state carries over between tests.
     */
    private lateinit var activity: MainActivity

    @Before
    fun loggedIn() {
        // Reset comes first so the new user and the home screen read from a clean backend.
        TestBackend.reset()
        activity = AppDriver.newUserAtHome()
    }

    /**
     * The `!!` fails the test at once when AppDriver reports no current screen.
     */
    private fun screen(): Fragment = AppDriver.screen(activity)!!

    /**
     * Waits until the header names the anchor, then until the detail view model's scope has no
     * running child coroutine, and returns the profile's root view.
     */
    private fun openProfile(anchorId: String, name: String): View {
        activity.controller.navigate(AppNavDirections.gotoAnchorDetail(anchorId))
        assertTrue(LocalServices.waitFor { activity.findViewById<TextView?>(R.id.tv_name_and_age_header)?.text?.contains(name) == true })
        // The cached row shows first; a tap before the backend's copy arrives would be undone by it.
        val detail = (screen() as AnchorDetailFragment).viewModel
        // An empty children sequence on the scope's Job means no coroutine launched in the view
        // model is still running.
        assertTrue(LocalServices.waitFor { detail.viewModelScope.coroutineContext.job.children.none() })
        return screen().requireView()
    }

    private fun tab(label: String): View {
        // This wait is not asserted; on timeout, the `!!` on the next line fails instead.
        LocalServices.waitFor { screen().view?.findViewWithText(label) != null }
        return screen().requireView().findViewWithText(label)!!
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches views whose text contains the label, ignoring case; the first
     * match in traversal order is used.
     */
    private fun View.findViewWithText(text: String): View? = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()

    private fun followLabel() = activity.findViewById<TextView>(R.id.tv_follow).text.toString()

    /**
     * Depth-first in child order, so for a root holding two media lists the result is [first,
     * second]; the destructuring below relies on photos coming before videos.
     */
    private fun mediaLists(root: View): List<RecyclerView> =
        if (root is RecyclerView && root.adapter is AnchorMediaAdapter) listOf(root)
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { mediaLists(g.getChildAt(it)) } }.orEmpty()

    @OptIn(ExperimentalPagingApi::class)
    @Test
    fun followOneOfTwoProfilesThenItIsAFriendAndItsMediaOpen() {
        // Sofia is opened only to check that an unfollowed anchor shows "Follow"; she is never
        // followed, so she must stay off the friends list.
        openProfile("610004", "Sofia")
        assertEquals("Follow", followLabel())
        activity.onBackPressedDispatcher.onBackPressed()
        openProfile("610001", "Lucia")
        activity.findViewById<View>(R.id.tv_follow).performClick()
        assertTrue(LocalServices.waitFor { followLabel() == "Unfollow" })

        // The home shell's Friends tab lists the followed anchor; she is live, so her row opens her room.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(LocalServices.waitFor { activity.controller.currentDestination?.id == R.id.anchor_frag })
        tab("Friends").performClick()
        // singleOrNull requires exactly one FriendsFragment child, and the list must hold only
        // 610001.
        assertTrue(LocalServices.waitFor {
            screen().childFragmentManager.fragments.filterIsInstance<FriendsFragment>().singleOrNull()
                ?.friendAdapter?.snapshot()?.items?.map { it.userId } == listOf("610001")
        })
        // Unasserted wait so the row is laid out before getChildAt(0) reads it.
        LocalServices.waitFor { activity.findViewById<RecyclerView>(R.id.rv_friends).childCount == 1 }
        // Her row shows her zodiac sign, from her birthday.
        val row = activity.findViewById<RecyclerView>(R.id.rv_friends).getChildAt(0)
        // The expected text comes from the same AppUtils function, so this checks that the
        // birthday reaches the row, not the sign mapping itself.
        assertEquals(AppUtils.getZodiacSign("1999-04-12"), row.findViewById<TextView>(R.id.tv_anchor_constellation).text.toString())
        row.performClick()
        assertTrue(LocalServices.waitFor { screen() is LiveStreamFragment })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(LocalServices.waitFor { activity.controller.currentDestination?.id == R.id.anchor_frag })
        // Back lands on the Friends tab it left.
        assertTrue(LocalServices.waitFor { screen().childFragmentManager.fragments.singleOrNull { !it.isHidden } is FriendsFragment })
        val profile = openProfile("610001", "Lucia")

        // The second photo opens the pager on that photo; the first video plays its url.
        val (photos, videos) = mediaLists(profile)
        photos.getChildAt(1).performClick()
        assertTrue(LocalServices.waitFor { screen().childFragmentManager.fragments.any { it is PhotoDetailFragment && it.isResumed } })
        activity.onBackPressedDispatcher.onBackPressed()
        LocalServices.waitFor { activity.controller.currentDestination?.id == R.id.appNavigator }
        videos.getChildAt(0).performClick()
        assertTrue(LocalServices.waitFor { screen().childFragmentManager.fragments.any { it is VideoDetailFragment && it.isResumed } })
        // Only the path suffix is compared, so the backend's base address is not fixed here.
        assertTrue(PlayerHolder.getPlayer().currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/media/610001/v1.mp4"))
    }

    @Test
    fun aFollowTheBackendRefusesEndsItsLoadingAndStaysFollow() {
        openProfile("610001", "Lucia")
        // Bans the logged-in user's own id, so the following follow request is refused.
        LocalServices.backend.ban(activity.sharedViewModel.userProfileLiveData.value!!.userId)
        activity.findViewById<View>(R.id.tv_follow).performClick()
        val detail = (screen() as AnchorDetailFragment).viewModel
        // Waits for the follow coroutine to end before checking the loading flag and the label.
        assertTrue(LocalServices.waitFor { detail.viewModelScope.coroutineContext.job.children.none() })
        assertTrue(LocalServices.waitFor { activity.sharedViewModel.getLoadingLiveData().value == false })
        assertEquals("Follow", followLabel())
    }

    @Test
    fun searchFindsAnAnchorByIdOnlyAndIgnoresAnEmptyQuery() {
        activity.findViewById<View>(R.id.iv_search).performClick()
        LocalServices.waitFor { activity.findViewById<View?>(R.id.et_input) != null }
        val input = activity.findViewById<EditText>(R.id.et_input)
        val card = activity.findViewById<View>(R.id.included_anchor_info)
        fun search(text: String) {
            input.setText(text)
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }

        // Clears toasts from earlier tests so the count below belongs to this one.
        ShadowToast.reset()
        search("  ")
        // The condition is never true, so this just lets 500 ms pass for any search reaction to
        // appear.
        LocalServices.waitFor(500) { false }
        assertFalse(card.isShown)
        assertEquals(0, ShadowToast.shownToastCount())

        // A name query is answered with the network-error toast, not a result card.
        search("Mei")
        assertTrue(LocalServices.waitFor { ShadowToast.showedToast("Network error, please check your connection") })

        search("610003")
        assertTrue(LocalServices.waitFor { card.findViewById<TextView>(R.id.tv_anchor_name).text == "Mei" })
    }
}
