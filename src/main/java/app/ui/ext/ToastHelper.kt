package app.ui.ext

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.nav.directions.AppContextHolder as ContextProvider
import app.util.AppLinkUtils
import app.util.WindowInsetsUtils
import com.peltador.hot.util.AppLogger

/**
 * Fragment helpers module.
 *
 * Groups small helpers around toast, status bar, touch slop, and dp conversion.
 * Fragment 辅助扩展集合。
 *
 * 统一封装 Toast、状态栏适配、触摸阈值、dp 转换等通用辅助函数。
 */

/**
 * Show a short Toast for the Fragment activity.
 *
 * Fragment所在Activity显示短Toast。
 */
fun Fragment.showFragmentToast(message: String?) {
    showFragmentToast(this, message, Toast.LENGTH_SHORT)
}

/**
 * Show a short Toast for the Activity.
 *
 * Activity 显示短 Toast。
 */
fun Activity.showActivityToast(message: String?) {
    showActivityToast(this, message, Toast.LENGTH_SHORT)
}

/**
 * Add a top margin equal to status bar height.
 *
 * 根据状态栏高度为视图增加顶部边距。
 */
fun View.addStatusBarMargin() {
    val statusBarHeight = WindowInsetsUtils.getStatusBarHeight()
    // The cast throws unless the layout params are MarginLayoutParams. Each call adds the height
    // again, so calling twice doubles the offset.
    val params = (layoutParams as ViewGroup.MarginLayoutParams)
    params.topMargin = params.topMargin + statusBarHeight
    // Reassigning layoutParams requests a layout so the new margin takes effect.
    layoutParams = params
}

/**
 * Increase ViewPager2 touch slop to reduce accidental drags.
 *
 * 增大 ViewPager2 触摸滑动阈值，减少误触滑动。
 */
fun ViewPager2.setPagerTouchSlop(multi: Int = 4) {
    try {
        // This reaches private fields by reflection. If either field is missing, the exception is
        // logged and the slop is left unchanged.
        val recyclerView = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerView.isAccessible = true
        val recyclerViewObj = recyclerView.get(this)
        val touchSlop = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlop.isAccessible = true
        val touchSlopObj = touchSlop.get(recyclerViewObj)
        // For example, a slop of 8 px becomes 32 px with the default multi of 4. A second call
        // multiplies again, giving 128 px.
        touchSlop.set(recyclerViewObj, (touchSlopObj as Int) * multi)
    } catch (e: Exception) {
        AppLogger.log(e)
    }
}

/**
 * Show a long Toast from a string resource id.
 *
 * 通过字符串资源 id 显示长 Toast。
 */
fun Activity.showActivityLongToastRes(@StringRes stringRes: Int) {
    // This uses the long duration. The finishing and destroyed checks still apply.
    showActivityToast(this, getString(stringRes), Toast.LENGTH_LONG)
}

/**
 * Show a Toast for the given Activity with a given length.
 *
 * Activity 显示 Toast。
 */
fun showActivityToast(activity: Activity, message: String?, duration: Int) {
    // Showing a toast for a finishing or destroyed activity is skipped silently.
    if (activity.isFinishing || activity.isDestroyed) return
    Toast.makeText(activity, message, duration).show()
}

/**
 * Show a Toast for the given Fragment with a given length.
 *
 * Fragment 显示 Toast。
 */
fun showFragmentToast(fragment: Fragment, message: String?, duration: Int) {
    val context = fragment.context
    // Context is null while the fragment is not attached, so no toast is shown then.
    if (context != null && !fragment.isDetached) {
        Toast.makeText(context, message, duration).show()
    }
}

/**
 * Show a short Toast by string resource id.
 *
 * 通过字符串资源 id 显示短 Toast。
 */
fun Fragment.showFragmentToast(@StringRes stringRes: Int) {
    // The string comes from the app-wide context, but the toast still needs an attached fragment.
    val message = ContextProvider.get().getString(stringRes)
    showFragmentToast(this, message, Toast.LENGTH_SHORT)
}

/**
 * Convert dp to px based on screen density.
 *
 * 根据屏幕密度将 dp 转换为 px。
 */
fun dpToPx(dp: Int): Int {
    val density = ContextProvider.get().resources.displayMetrics.density // 获取屏幕密度
    // Adding 0.5 rounds to nearest. At density 2.75, 10 dp gives 27.5 + 0.5 = 28 px.
    return (dp * density + 0.5).toInt() // 将 dp 转换为 px，并四舍五入取整
}

/**
 * Show a short Toast from a string resource id.
 *
 * 通过字符串资源 id 显示 Toast。
 */
fun Activity.showActivityToast(@StringRes stringRes: Int) {
    showActivityToast(this, getString(stringRes), Toast.LENGTH_SHORT)
}

/**
 * The toasts above for callers that name a holder object.
 */
object ToastHelper {
    fun showToast(fragment: Fragment, message: String?) = fragment.showFragmentToast(message)

    fun showToast(fragment: Fragment, @StringRes stringRes: Int) = fragment.showFragmentToast(stringRes)

    fun showToast(activity: Activity, message: String?) = activity.showActivityToast(message)

    fun showToast(activity: Activity, @StringRes stringRes: Int) = activity.showActivityToast(stringRes)

    /** With no screen at hand, through the application context. */
    fun showToast(@StringRes stringRes: Int) = AppLinkUtils.showToastRes(stringRes)

    fun showToastRes(fragment: Fragment, @StringRes stringRes: Int) = fragment.showFragmentToast(stringRes)

    fun showToastRes(@StringRes stringRes: Int) = AppLinkUtils.showToastRes(stringRes)

    fun showLongToast(activity: Activity, @StringRes stringRes: Int) = activity.showActivityLongToastRes(stringRes)

    fun showMessage(activity: Activity, message: String?) = activity.showActivityToast(message)

    fun dpToPx(dp: Int) = app.ui.ext.dpToPx(dp)

    fun dp2px(dp: Int) = app.ui.ext.dpToPx(dp)
}
