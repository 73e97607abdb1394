/*
 * Walks a freshly registered user through the Mine tab of MainActivity the way a finger would.
 * Each test calls openMine, which sets activity, then clicks views by id and waits on the
 * navigation controller's current destination before acting again. Where possible a result is
 * checked twice, on screen and in the account repository's profile flow, so a screen that only
 * looks right does not pass. waitFor turns every polled condition into an assertion, and tap
 * chains a visibility wait, a click and an optional destination wait, so no step runs before the
 * previous screen is ready.
 */
package com.peltador.hot.ui.home.mine

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.preferences.ext.Prefs
import app.preferences.ext.getToken2
import app.repository.provider.RepositoryProvider
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.peltador.hot.AppDriver
import com.peltador.hot.AppTest
import com.peltador.hot.LocalServices
import com.peltador.hot.R
import com.peltador.hot.ui.MainActivity
import com.peltador.hot.ui.home.anchor.AnchorDetailViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Mine's jobs as a new user does them: profile edit, account info, free coins, blacklist, about us, logout. */
class MineJobsTest : AppTest() {
    /**
     * Set only by openMine, so every test calls it first; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    /**
     * A condition that LocalServices.waitFor reports as never met fails the test here, instead of
     * letting later steps run on the wrong screen.
     */
    private fun waitFor(done: () -> Boolean) = assertTrue(LocalServices.waitFor(done = done))

    /**
     * Any exception from the controller lookup reads as null, so a poll made while navigation is
     * not ready just keeps waiting.
     */
    private fun destination() = runCatching { activity.controller.currentDestination?.id }.getOrNull()

    /**
     * then is the destination id to wait for after the click; null returns at once, for clicks
     * that open a dialog or stay on the same screen.
     */
    private fun tap(id: Int, then: Int? = null) {
        // The lookup on the next line fails on a missing view, so the view must exist and be shown
        // before it is clicked.
        waitFor { activity.findViewById<View?>(id)?.isShown == true }
        activity.findViewById<View>(id).performClick()
        then?.let { waitFor { destination() == it } }
    }

    /** Logs a new user in through the login screen and opens the Mine tab. */
    private fun openMine() {
        activity = AppDriver.newUserAtHome()
        // findViewsWithText matches any view whose text contains "Mine", ignoring case; first()
        // takes the earliest in tree order and throws if no such tab is there.
        val tabs = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Mine", View.FIND_VIEWS_WITH_TEXT) }
        tabs.first().performClick()
    }

    /**
     * The row id picks the profile field; confirming must bring the editor back to the
     * edit-profile screen, where the next row is tapped.
     */
    private fun editText(row: Int, text: String) {
        tap(row, R.id.textEditFragment)
        activity.findViewById<EditText>(R.id.et_text).setText(text)
        tap(R.id.iv_confirm, R.id.editProfileFragment)
    }

    @Test
    fun nicknameAndAboutAreSavedAndShownInMine() {
        openMine()
        tap(R.id.ll_alternate, R.id.editProfileFragment)
        // An empty nickname cannot be confirmed.
        tap(R.id.cl_nickname, R.id.textEditFragment)
        activity.findViewById<EditText>(R.id.et_text).setText("")
        assertFalse(activity.findViewById<View>(R.id.iv_confirm).isEnabled)
        // Going back without confirming returns to edit profile, so the empty text is never saved
        // and the next edits start from that screen.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { destination() == R.id.editProfileFragment }

        editText(R.id.cl_nickname, "Nova")
        editText(R.id.cl_about_me, "Tea and long walks")
        // first() takes the profile flow's first value, proving the repository holds the edits and
        // not only the text fields.
        val profile = runBlocking { RepositoryProvider.accountRepository().fetchUserProfile().first() }
        assertEquals("Nova", profile.userName)
        assertEquals("Tea and long walks", profile.about)

        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { destination() == R.id.anchor_frag }
        // contains, not equals, because the button's text may carry more than the nickname.
        waitFor { activity.findViewById<TextView>(R.id.btnVip).text.contains("Nova") }
    }

    @Test
    fun aNicknameRidOfItsFiveDigitsCanBeConfirmedAgain() {
        openMine()
        tap(R.id.ll_alternate, R.id.editProfileFragment)
        tap(R.id.cl_nickname, R.id.textEditFragment)
        val input = activity.findViewById<EditText>(R.id.et_text)
        input.setText("Nova12345")
        // With trailing digits typed, the confirm button is not shown at all, unlike the empty
        // case, where it is shown but disabled.
        assertFalse(activity.findViewById<View>(R.id.iv_confirm).isShown)
        // "Nova12345" has length 9, so delete(4, 9) drops the five digits and leaves "Nova".
        input.text.delete(4, input.length())
        tap(R.id.iv_confirm, R.id.editProfileFragment)
        assertEquals("Nova", runBlocking { RepositoryProvider.accountRepository().fetchUserProfile().first() }.userName)
    }

    private fun text(id: Int) = activity.findViewById<TextView?>(id)?.text?.toString()

    @Test
    fun aPhotoFromTheAlbumBecomesTheProfilesAvatarAndShowsInMine() {
        openMine()
        tap(R.id.ll_alternate, R.id.editProfileFragment)
        tap(R.id.cl_head_portrait)
        AppDriver.pickFromAlbum(activity, 8, 8)

        var url = ""
        // Each poll rereads the avatar and keeps it in url; orEmpty turns a missing avatar into
        // "", so polling goes on until the avatar points at the backend's upload path.
        waitFor { url = runBlocking { RepositoryProvider.accountRepository().fetchUserProfile().first() }.avatar.orEmpty(); url.startsWith(LocalServices.backend.baseUrl() + "upload/") }
        // Back once the upload's loading cover is gone, as a finger would.
        waitFor { !activity.sharedViewModel.isLoading }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { destination() == R.id.anchor_frag }
        // Mine's avatar (btnVip2) is the uploaded picture, loaded from the object store.
        fun shown() = activity.findViewById<ImageView?>(R.id.btnVip2)?.let { DrawableImageViewTarget(it).request }
        // The Glide request attached to btnVip2 must be complete, and its description must hold
        // "model=" followed by that exact URL and a comma; the 30-second limit leaves room for
        // loading the picture over HTTP.
        assertTrue(LocalServices.waitFor(30_000) { shown()?.let { it.isComplete && "model=$url," in it.toString() } == true })
    }

    @Test
    fun loginWithTheIdAndPasswordOfAccountInfoReachesTheSameUser() {
        openMine()
        tap(R.id.clEdit)
        // The password showing proves account info has loaded, so the id read next is the real
        // one; !! fails the test if that view is absent.
        waitFor { text(R.id.user_password) == "secret" }
        val id = text(R.id.user_id)!!
        // A plain click, since the close button is already on screen with the dialog.
        activity.findViewById<View>(R.id.iv_close).performClick()
        tap(R.id.ll_setting_icon, R.id.settingFragment)
        tap(R.id.tv_logout)
        tap(R.id.btn_sure, R.id.login_frag)

        AppDriver.loginWithPassword(activity, id, "secret", tickPolicy = false)
        waitFor { destination() == R.id.anchor_frag }
        // The same userId shows the password login reached the existing account instead of
        // creating another.
        assertEquals(id, runBlocking { RepositoryProvider.accountRepository().fetchUserProfile().first() }.userId)
    }

    @Test
    fun mineShowsTheAccountsPasswordAndTheWelcomeVouchersAndCallingCards() {
        openMine()
        // Waits for both welcome counts on Mine: three vouchers and two calling cards.
        waitFor { text(R.id.tv_voucher_count) == "X3" && text(R.id.tv_call_card_count) == "X2" }
        tap(R.id.clEdit)
        waitFor { text(R.id.user_password) == "secret" }
        activity.findViewById<View>(R.id.iv_close).performClick()

        // The unused vouchers, the one that ends soonest first.
        tap(R.id.btnVoucher, R.id.vouchersFragment)
        val off = activity.getString(R.string.discount_off)
        // Only shown views count, so rows that are hidden or scrolled away are left out of both
        // the size check and the order check.
        fun rows() = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "% $off", View.FIND_VIEWS_WITH_TEXT) }
            .filter { it.isShown }.map { (it as TextView).text.toString() }
        waitFor { rows().size == 3 }
        // Order and content are checked separately: first() for the voucher that ends soonest, and
        // a set for exactly the three discounts, whatever order the rest come in.
        assertEquals("30% $off", rows().first())
        assertEquals(setOf("10% $off", "20% $off", "30% $off"), rows().toSet())
        activity.onBackPressedDispatcher.onBackPressed()
        tap(R.id.ll_mine_item_three, R.id.callingCardFragment)
        waitFor { text(R.id.tv_count) == "X2" && text(R.id.tv_tips) == activity.getString(R.string.the_call_card_will_expire_after, "1", "2") }
    }

    @Test
    fun freeCoinsShowsTheBackendsAdOfferAndATapLoadsUntilTheAdAnswers() {
        openMine()
        tap(R.id.ll_mine_item_one, R.id.freeCoinsFragment)
        val offer = activity.findViewById<TextView>(R.id.tv_watch_ad_rules_content)
        waitFor { offer.text == "Watch an ad to get 5 coins. 3 chances left today." }
        val loading = mutableListOf<Boolean>()
        // Records every loading value from here on, tied to the activity's lifecycle.
        activity.sharedViewModel.getLoadingLiveData().observe(activity) { loading += it }
        tap(R.id.layout_watch_ad_tips)
        // The ad stand-in answers "no ad": the code's callback ends the loading.
        waitFor { loading.takeLast(2) == listOf(true, false) }
        // No limit toast appears, because the offer still had three chances.
        assertFalse(ShadowToast.showedToast(activity.getString(R.string.reached_watch_ad_limit)))
    }

    @Test
    fun blockedAnchorIsUnblockedFromTheBlacklist() {
        openMine()
        // Blocks through the view model directly, so the blacklist already holds one entry when
        // the screen opens.
        runBlocking { assertTrue(AnchorDetailViewModel().block("610001").first().isSuccess) }
        tap(R.id.ll_setting_icon, R.id.settingFragment)
        tap(R.id.tv_blacklist, R.id.action_global_profileFragment)
        val list = activity.findViewById<RecyclerView>(R.id.rv_blacklist)
        // findViewHolderForAdapterPosition gives null until the row is laid out, so the count
        // alone is not enough before clicking inside the row.
        waitFor { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_remove).performClick()
        // Removing the last entry must empty the adapter and show the empty view.
        waitFor { list.adapter?.itemCount == 0 && activity.findViewById<View>(R.id.view_empty).isShown }
    }

    @Test
    fun aboutUsOpensThePrivacyPageAndLogoutReturnsToLogin() {
        openMine()
        tap(R.id.ll_setting_icon, R.id.settingFragment)
        tap(R.id.tv_about_us, R.id.aboutUsFragment)
        tap(R.id.tvPrivacyPolicy)
        // Robolectric records the intent the page started instead of opening a browser; it must be
        // a VIEW intent whose URL ends in "/privacy".
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString!!.endsWith("/privacy"))

        activity.onBackPressedDispatcher.onBackPressed()
        tap(R.id.tv_logout)
        tap(R.id.btn_sure, R.id.login_frag)
        // Logout must clear the stored token, not only return to the login screen.
        assertTrue(Prefs.getToken2().isEmpty())
    }
}
