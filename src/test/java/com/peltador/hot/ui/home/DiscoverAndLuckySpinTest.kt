/*
 * Exercises the discover anchor paging, the home banner and the lucky-spin wheel against
 * TestBackend under Robolectric, without the AppTest base class. Each test instance resets the
 * backend and logs in a new user in its initializer, and endApp closes the app after the test.
 * Some tests drive view models and adapters directly with a hand-made LifecycleOwner; others open
 * MainActivity through AppDriver. await returns a LiveData's value once it is non-null and then
 * clears it, so the next await waits for a fresh value.
 */
package com.peltador.hot.ui.home

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.repository.provider.RepositoryProvider
import app.util.AccountManager
import com.peltador.hot.AppDriver
import com.peltador.hot.LocalServices
import com.peltador.hot.R
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.data.model.lucky.LuckyEntity
import com.peltador.hot.repository.TestBackend
import com.peltador.hot.repository.loginNewUser
import com.peltador.hot.ui.home.home.discover.AnchorPagingAdapter
import com.peltador.hot.ui.home.home.discover.DiscoverViewModel
import com.peltador.hot.ui.home.luckyspin.LuckySpinViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import com.peltador.hot.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.youth.banner.Banner
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DiscoverAndLuckySpinTest {
    /**
     * JUnit builds a new instance for each test method, so this runs before every test.
     */
    init {
        TestBackend.reset()
        RepositoryProvider.accountRepository().loginNewUser()
    }

    private fun waitFor(done: () -> Boolean) = assertTrue(LocalServices.waitFor(done = done))

    /** The test's app ends with it. */
    @After
    fun endApp() = LocalServices.endApp()

    /**
     * The cast fails if the LiveData is not a MutableLiveData. Clearing the value makes a second
     * await on the same LiveData block until a new value is posted.
     */
    private fun <T> LiveData<T>.await(): T {
        waitFor { value != null }
        return value!!.also { (this as androidx.lifecycle.MutableLiveData<T?>).value = null }
    }

    @Test
    fun aHomeBannerOpensTheBackendsPageInTheInAppBrowser() {
        val activity = AppDriver.newUserAtHome()
        // Reads the banner's current page through ViewPager2's inner RecyclerView, at child index
        // 0; null until that page is bound.
        fun shown() = activity.findViewById<Banner<*, *>?>(R.id.banner)?.viewPager2?.let {
            (it.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(it.currentItem)?.itemView
        }
        waitFor { shown() != null }
        shown()!!.performClick()
        waitFor { AppDriver.destinationId(activity) == R.id.browserFragment }
        // The URL the in-app browser's WebView was last asked to load, as recorded by
        // Robolectric's shadow.
        val url = shadowOf(activity.findViewById<WebView>(R.id.wv_content)).lastLoadedUrl
        assertTrue(url.startsWith(LocalServices.backend.baseUrl() + "media/banner/"))
        // Requests the URL over HTTP to check that the backend serves an HTML page there.
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
            assertTrue(it.isSuccessful && it.header("Content-Type")!!.startsWith("text/html"))
        }
    }

    @OptIn(ExperimentalPagingApi::class)
    @Test
    fun anchorListLoadsItsNextPageWhenScrolledToTheEnd() {
        // A standalone lifecycle, set to RESUMED, so observe delivers values and submitData runs
        // without an activity.
        val screen = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        screen.registry.currentState = Lifecycle.State.RESUMED
        // As on a fresh install: no anchors stored by an earlier test of this JVM.
        runBlocking { AppDatabase.getInstance().anchorInfoDao().deleteAllAnchorInfo() }
        val viewModel = DiscoverViewModel().apply { regionCode = "ALL" }
        val adapter = AnchorPagingAdapter()
        viewModel.regionAnchors.observe(screen) { adapter.submitData(screen.lifecycle, it) }
        // At least the first page (10); the anchor screens of earlier tests' activities run the same
        // paging code on the same table and may have asked for the next page already.
        waitFor { adapter.itemCount >= 10 && viewModel.loadingLiveData.value == false }
        // Scrolling to the end binds the last row, which reads it through PagingDataAdapter.getItem.
        val getItem = PagingDataAdapter::class.java.getDeclaredMethod("getItem", Int::class.java).apply { isAccessible = true }
        // Each poll reads the last item again, which can trigger the next page load; 12 means the
        // first page of 10 plus 2 more.
        waitFor { getItem.invoke(adapter, adapter.itemCount - 1); adapter.itemCount == 12 }
        // Twelve distinct ids show the second page added new anchors rather than repeating the
        // first.
        assertEquals(12, adapter.snapshot().items.map { it.userId }.toSet().size)
    }

    @Test
    fun aNewAnchorListArrivingDuringADiffKeepsTheGridToldOfEveryCountChange() {
        val screen = object : LifecycleOwner {
            // createUnsafe skips LifecycleRegistry's main-thread check.
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        screen.registry.currentState = Lifecycle.State.RESUMED
        val adapter = AnchorPagingAdapter()
        // Net count of rows the adapter announced: inserts add and removals subtract. Changes and
        // moves leave the row count unchanged, so they are not observed.
        var told = 0
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { told += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { told -= itemCount }
        })
        // Three Room generations in a row, as writes to the anchor table submit them.
        for ((prefix, size) in listOf("a" to 12, "b" to 10, "c" to 10)) {
            adapter.submitData(screen.lifecycle, PagingData.from((0 until size).map { AnchorInfo().apply { userId = "$prefix$it" } }))
            // Running the main looper between submissions lets a diff start before the next
            // generation replaces it.
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
        }
        waitFor { adapter.snapshot().items.firstOrNull()?.userId == "c0" }
        // If every count change reached observers, the net total equals the final size, for
        // example +12, then −2, giving 10.
        assertEquals(told, adapter.itemCount)
    }

    @Test
    fun aSpinDrawsAPrizeOfTheWheelAndASpinWithoutChancesIsRefused() {
        val viewModel = LuckySpinViewModel()
        viewModel.fetchLuckySpinList()
        val wheel = viewModel.luckListLiveData.await()
        // Nine slots: eight prizes plus the EMPTY entry at index 4.
        assertEquals(9, wheel.size)
        assertEquals(LuckyEntity.EMPTY, wheel[4])
        // The backend's prizes, in the wheel's ring order.
        assertEquals(listOf("10 coins", "Nothing", "30 coins", "200 coins", "10% voucher", "20% voucher", "Nothing", "50 coins"),
            wheel.filter { it !== LuckyEntity.EMPTY }.map { it.title })

        viewModel.fetchLuckyResult()
        val drawn = viewModel.luckyResultLiveData.await()
        // The drawn prize must be one of the wheel's real entries, never the EMPTY slot.
        assertTrue(wheel.any { it.id == drawn.luckyId && it != LuckyEntity.EMPTY })

        // A new user has one spin: the backend answers the second with code 100.
        viewModel.fetchLuckyResult()
        val error = viewModel.errorMsgLiveData.await()
        // Type 2 and the message are how the view model reports the backend's refusal.
        assertEquals(2, error.type)
        assertEquals("no spins left", error.message)
    }

    @Test
    fun aSpunVoucherShowsThePercentOffThatTheGrantedVoucherGives() {
        val activity = AppDriver.newUserAtHome()
        LocalServices.backend.nextLucky(7) // the wheel's "20% voucher"
        activity.controller.navigate(R.id.action_luckySpinFragment_to_accountFragment)
        // Waits for all nine wheel rows and for the account to show the user's single spin before
        // tapping go.
        waitFor { activity.findViewById<RecyclerView?>(R.id.rv_spins)?.adapter?.itemCount == 9 && AccountManager.getRemainLuckySpins2() == 1 }
        activity.findViewById<View>(R.id.btn_go).performClick()
        val off = "20% " + activity.getString(R.string.discount_off)
        // The wheel turns as the clock runs on, a step a wait (fewer steps in a second on a busy machine).
        assertTrue(LocalServices.waitFor(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); activity.findViewById<TextView?>(R.id.tv_discount)?.text?.toString() == off })
        // The voucher granted, as the app stores it: 80 % of the price still paid.
        waitFor { runBlocking { AppDatabase.getInstance().voucherDao().getVouchersByStatus(0).first() }.map { it.discount }.sorted() == listOf(70, 80, 80, 90) }
    }
}
