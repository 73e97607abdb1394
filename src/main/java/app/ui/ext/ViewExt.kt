/*
 * Extension functions and helpers for views, ViewPager2, Lottie, LiveData and activities. The main
 * piece moves a ViewPager2 to a target page by faking a drag with a ValueAnimator, so the change
 * plays like a user swipe. The rest are small, independent helpers for layout direction, status
 * bar padding, press feedback, observer replacement and activity state checks.
 */
package app.ui.ext

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.ui.MainActivity
import java.util.Locale
import app.util.screen.ScreenUtils
import app.util.WindowInsetsUtils as StatusBarUtils

/**
 * Uses FakeDrag to simulate touch scrolling to the page at [index],
 * dragging [pageSize] pixels per page.
 */
fun ViewPager2.setSmoothCurrentItem(
    index: Int,
    duration: Long = 300,
    rtlMode: Boolean = isRtlLayout(),
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    pageSize: Int = ScreenUtils.pageWidth()
) {
    // Total drag distance, for example pageSize 1080 from item 1 to item 3 gives 2160 px; moving
    // back gives a negative value.
    val pxToDrag = pageSize * (index - currentItem)
    val animator = ValueAnimator.ofInt(0, pxToDrag)
    // fakeDragBy takes relative offsets, so each frame drags only the change since the last
    // animated value.
    var previousValue = 0
    animator.addUpdateListener { valueAnimator ->
        val currentValue = valueAnimator.animatedValue as Int
        val currentPxToDrag = (currentValue - previousValue).toFloat()
        // In left-to-right layouts, dragging by a negative amount moves forward; right-to-left
        // layouts flip the sign.
        if (rtlMode) {
            fakeDragBy(currentPxToDrag)
        } else {
            fakeDragBy(-currentPxToDrag)
        }
        previousValue = currentValue
    }
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // The fake drag must begin before the first fakeDragBy call and end afterwards so the
            // pager settles on a page.
            beginFakeDrag()
        }

        override fun onAnimationEnd(animation: Animator) {
            endFakeDrag()
        }

        // On Android, onAnimationEnd also runs after a cancel, so the fake drag is still ended.
        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }

    })
    animator.interpolator = interpolator
    animator.duration = duration
    animator.start()
}

/**
 * Detaches the view and returns its former parent, or null when it had none.
 */
fun View.removeFromParent(): ViewGroup? {
    return (parent as ViewGroup?)?.also {
        it.removeView(this)
    }
}

/**
 * Direction comes from the default locale, not from any view's resolved layout direction.
 */
fun isRtlLayout() : Boolean {
    return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
}

/**
 * Takes the nav host's first child fragment; null when the host is absent or the fragment is not a
 * BaseFragment.
 */
fun MainActivity.getCurrentBaseFragment() : BaseFragment<*>? {
    return (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)?.childFragmentManager?.fragments?.getOrNull(
        0
    ) as? BaseFragment<*>
}

fun LottieAnimationView.addOnEndAction(action: () -> Unit) {
    // Each call adds another listener, so repeated calls stack end actions.
    addAnimatorListener(AnimatorCallbacks(endCallback = action))
}

fun isActivityAlive(activity: Activity?): Boolean {
    // Null counts as not alive, as does a finishing or destroyed activity.
    activity ?: return false
    return !activity.isDestroyed && !activity.isFinishing
}

fun View.addStatusBarHeight() {
    val statusBarHeight = StatusBarUtils.getStatusBarHeight()
    // Height grows by the same amount used as top padding, so content keeps its former space below
    // the status bar.
    layoutParams = layoutParams.apply {
        height += statusBarHeight
    }
    // Left, right and bottom padding are reset to 0.
    setPadding(0, statusBarHeight, 0, 0)
}

fun <T> LiveData<T>.observeLatest(owner: LifecycleOwner, observer: Observer<in T>) {
    // Removes every observer this owner had, so repeated calls leave only the newest one.
    removeObservers(owner)
    observe(owner, observer)
}

fun booleanToYesNo(boolean: Boolean) : String {
    return if (boolean) "yes" else "no"
}

/** Press feedback: the view shrinks a little while touched; clicks still reach its listener. */
fun View.animateClick() {
    // Replaces any touch listener already set on the view.
    setOnTouchListener { v, event ->
        when (event.actionMasked) {
            android.view.MotionEvent.ACTION_DOWN -> v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).start()
            // Scaling back on cancel as well keeps an aborted press from leaving the view shrunk.
            android.view.MotionEvent.ACTION_UP, android.view.MotionEvent.ACTION_CANCEL ->
                v.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }
        false
    }
}
