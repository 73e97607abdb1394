/*
 * Checks the graph in nav_graph against the generated Directions and Args classes without running
 * any screen. A NavController gets two stub navigators for the graph's fragment and dialog tags,
 * so navigate() only moves entries on the back stack. Each test then reads the current
 * destination's id or class name and decodes the entry's arguments with that screen's own Args
 * class. The first test follows the switch from login to home and the banned logout; the second
 * checks where several actions land and which arguments arrive.
 */
package com.peltador.hot

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigator
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.core.app.ApplicationProvider
import app.calling.nav.RobotCallingDirections
import app.endcall.transition.CoinEndCallDirections
import app.nav.directions.AppNavDirections
import app.ui.anchor.nav.AnchorDirections
import com.peltador.hot.data.entity.FakeVideo
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.ui.chat.call.CallFragmentArgs
import com.peltador.hot.ui.chat.ui.CallEndInsufficientCoinFragmentArgs
import com.peltador.hot.ui.home.billing.WebPayFragmentArgs
import com.peltador.hot.ui.home.vip.VipCenterFragmentArgs
import nav.webpay.WebPayDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavGraphTest {
    /** Keeps the graph's destinations on the back stack without creating their fragments. */
    @Navigator.Name("fragment")
    class Screens : Navigator<FragmentNavigator.Destination>() {
        override fun createDestination() = FragmentNavigator.Destination(this)
    }

    @Navigator.Name("dialog")
    class Dialogs : Navigator<DialogFragmentNavigator.Destination>() {
        /**
         * Same for the graph's dialog tags; setGraph needs a navigator registered under every tag
         * name the graph uses.
         */
        override fun createDestination() = DialogFragmentNavigator.Destination(this)
    }

    /**
     * The navigators must be added before setGraph, since inflating the graph looks up a navigator
     * for each tag. Setting the graph also navigates to its start destination, which the first
     * test expects to be login_frag.
     */
    private val nav = NavController(ApplicationProvider.getApplicationContext()).apply {
        navigatorProvider.addNavigator(Screens())
        navigatorProvider.addNavigator(Dialogs())
        setGraph(R.xml.nav_graph)
    }

    /**
     * Arguments of the top back stack entry; the !! fail the test when the stack is empty or the
     * entry carries no arguments.
     */
    private val args: Bundle get() = nav.currentBackStackEntry!!.arguments!!

    @Test
    fun loginLeadsHomeAndTheBannedLogoutLeadsBackToLoginAlone() {
        assertEquals(R.id.login_frag, nav.currentDestination!!.id)
        nav.navigate(AnchorDirections.gotoHome())
        assertEquals("com.peltador.hot.ui.home.HomeFragment", (nav.currentDestination as FragmentNavigator.Destination).className)
        // No previous entry means gotoHome removed login from the stack, so back from home does
        // not return to login.
        assertNull(nav.previousBackStackEntry)
        nav.navigate(AnchorDirections.factory.gotoLuckySpin())
        // MainActivity on logoutIsBannedLiveData
        nav.popBackStack(R.id.anchor_frag, false)
        // toLogin is issued from the anchor_frag entry the pop kept, and the following null check
        // shows it clears that entry too, leaving login alone.
        nav.navigate(AnchorDirections.toLogin())
        assertEquals(R.id.login_frag, nav.currentDestination!!.id)
        assertNull(nav.previousBackStackEntry)
    }

    @Test
    fun directionsLandWhereTheScreensSayTheyAreWithTheArgumentsTheyRead() {
        val anchor = AnchorInfo().apply { userId = "a1" }
        nav.navigate(AppNavDirections.gotoCall(anchor, 2))
        assertEquals(R.id.call_fragment, nav.currentDestination!!.id)
        // The pair compares both fields in one assertion; the AnchorInfo goes through the bundle
        // and comes back with its userId.
        CallFragmentArgs.fromBundle(args).let { assertEquals("a1" to 2, it.anchorInfo.userId to it.callType) }

        // an action-only entry: showIndex from the action, the rest from the graph's defaults
        nav.navigate(AnchorDirections.gotoVipCenter())
        // Data-class equality on VipCenterFragmentArgs checks every field at once.
        assertEquals(VipCenterFragmentArgs(0, false, null, ""), VipCenterFragmentArgs.fromBundle(args))

        nav.navigate(WebPayDirections.gotoWebPay("{}", Bundle().apply { putString("sku", "s1") }, "inapp"))
        // The nested Bundle arrives as given, so the sku set inside it reads back.
        WebPayFragmentArgs.fromBundle(args).let { assertEquals("s1" to "inapp", it.bundle.getString("sku") to it.productType) }

        // the robot call screen and the low-coin end screen use pinned numeric ids for themselves
        nav.navigate(RobotCallingDirections.gotoRobotCalling(FakeVideo(videoUrl = "v1")))
        assertEquals(R.id.RobotCallingFragment, nav.currentDestination!!.id)
        nav.navigate(CoinEndCallDirections.endCallWithCoin(null, "{}", 3, null, 61L))
        assertEquals(R.id.CallEndInsufficientCoinFragment, nav.currentDestination!!.id)
        // Equality with a newly built Args object shows the action passed all five values through
        // unchanged, including the Long 61L.
        assertEquals(CallEndInsufficientCoinFragmentArgs(null, "{}", 3, null, 61L), CallEndInsufficientCoinFragmentArgs.fromBundle(args))
    }
}
