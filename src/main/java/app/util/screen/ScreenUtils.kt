package app.util.screen

import android.content.Context
import app.util.ResourceUtils

/**
 * Screen sizes in pixels, and the largest size a dialog takes.
 */
object ScreenUtils {

    fun getScreenWidth() = ResourceUtils.screenWidth

    fun getScreenHeight() = ResourceUtils.screenHeight

    fun screenWidth() = getScreenWidth()

    fun screenHeight() = getScreenHeight()

    fun getWidth() = getScreenWidth()

    fun getHeight() = getScreenHeight()

    fun getAppScreenWidth() = getScreenWidth()

    /** One page of a full-width pager. */
    fun pageWidth() = getScreenWidth()

    /** Dialogs leave a margin of 7.5% of the screen on each side. */
    fun getMaxWidth() = (getScreenWidth() * 0.85f).toInt()

    fun dialogMaxWidth() = getMaxWidth()

    fun getMaxWidth(context: Context) = (context.resources.displayMetrics.widthPixels * 0.85f).toInt()

    fun getMaxHeight(context: Context) = (context.resources.displayMetrics.heightPixels * 0.85f).toInt()

    fun dpToPx(dp: Float) = ResourceUtils.dpToPx(dp)

    fun dp2px(dp: Float) = ResourceUtils.dpToPx(dp)
}
