/*
 * Resolves strings, colors, drawables, dimensions and screen size through the app-wide context in
 * AppContextHolder, so callers need no Context of their own. Several short names only forward to
 * the base getters: getString, getStringById, getDimensionPixelSize, dp, toColor and the Int
 * overload of getFormattedString. The ResourceProvider alias exposes this same object under a
 * second name.
 */
package app.util

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.nav.directions.AppContextHolder

object ResourceUtils {
    val instance: ResourceUtils
        get() = this

    /**
     * Screen height and width are read again from the display metrics on each access, not cached.
     */
    val screenHeight: Int
        get() = AppContextHolder.context.resources.displayMetrics.heightPixels

    val screenWidth: Int
        get() = AppContextHolder.context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getFormattedString(@StringRes id: Int, values: String): String {
        // The single String value fills the resource's format argument.
        return AppContextHolder.context.getString(id, values)
    }

    @JvmStatic
    fun dpToPx(dp: Float): Int {
        // Density comes from the system Resources rather than from the app context.
        val density = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (density * dp + 0.5f).toInt()
    }

    @JvmStatic
    fun isRtl(view: View?): Boolean {
        // A null view counts as left-to-right.
        return view != null && View.LAYOUT_DIRECTION_RTL == view.layoutDirection
    }

    fun getString2(@StringRes resId: Int): String {
        return AppContextHolder.context.getString(resId)
    }

    fun getVarargString(@StringRes resId: Int, vararg values: Any): String {
        return AppContextHolder.context.getString(resId, *values)
    }

    fun getIntString(@StringRes resId: Int, value: Int): String {
        return AppContextHolder.context.getString(resId, value)
    }

    fun getColor(@ColorRes colorResId: Int): Int {
        return ContextCompat.getColor(AppContextHolder.context, colorResId)
    }

    fun getDrawable(@DrawableRes resId: Int): Drawable? {
        return ContextCompat.getDrawable(AppContextHolder.context, resId)
    }

    fun getDimensionPixelSize2(@DimenRes resId: Int): Int {
        return AppContextHolder.context.resources.getDimensionPixelSize(resId)
    }

    fun getColorStateList(@ColorRes colorId: Int): ColorStateList? {
        return ContextCompat.getColorStateList(AppContextHolder.context, colorId)
    }

    fun getString(@StringRes resId: Int) = getString2(resId)

    fun getStringById(@StringRes resId: Int) = getString2(resId)

    @JvmStatic
    fun getFormattedString(@StringRes id: Int, value: Int) = getIntString(id, value)

    fun getDimensionPixelSize(@DimenRes resId: Int) = getDimensionPixelSize2(resId)

    fun dp(dp: Float) = dpToPx(dp)

    fun toColor(@ColorRes colorResId: Int) = getColor(colorResId)
}

/** The resource getters under the name AppUtils uses. */
typealias ResourceProvider = ResourceUtils
