/*
 * Measures the system bars and shifts views by those heights. Status bar height comes from the
 * platform dimen, falling back to an app dimen. Navigation bar height is taken only when the
 * device reports neither a permanent menu key nor a back key. The apply helpers add to the current
 * margin, height or padding, so applying one twice to the same view adds the height twice.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.nav.directions.AppContextHolder
import com.peltador.hot.R

object WindowInsetsUtils {
    val instance: WindowInsetsUtils
        get() = this

    fun hideKeyboard(view: View) {
        val controller = ViewCompat.getWindowInsetsController(view)
        controller?.hide(WindowInsetsCompat.Type.ime())
    }

    fun getStatusBarHeight(context: Context? = null): Int {
        // With no context passed in, the app-wide context is used.
        val ct = context ?: AppContextHolder.context
        val resources = ct.resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        var height = 0
        // getIdentifier returns 0 for an unknown name, so only a positive id is looked up.
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId)
        }

        // 获取失败时使用默认值
        if (height == 0) {
            height = resources.getDimensionPixelSize(R.dimen.status_bar_height)
        }

        return height
    }

    /**
     * 获取NavBar高度，无虚拟导航按键时返回0
     */
    fun getNavigationBarHeight(ctx: Context): Int {
        // 判断是否有虚拟按键（导航栏）
        val hasMenuKey = ViewConfiguration.get(ctx).hasPermanentMenuKey()
        val hasBack = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
        // Having neither hardware key is taken to mean on-screen navigation. In any other case the
        // result is 0.
        return if (!hasMenuKey && !hasBack) {
            // 有虚拟按键
            val resourceId =
                ctx.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            ctx.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    /**
     * 为View的底部外边距加上导航栏高度
     */
    fun applyNavBarBottomMargin(view: View) {
        val context = view.context
        val bottomNavBarHeight = getNavigationBarHeight(context)
        // The cast throws unless the view's layout params support margins.
        val mlp = view.layoutParams as ViewGroup.MarginLayoutParams
        mlp.bottomMargin += bottomNavBarHeight
        view.layoutParams = mlp
    }

    /**
     * 处理沉浸式状态栏：View高度加上状态栏高度，并设置同等的顶部内边距
     */
    fun applyStatusBarPadding(view: View) {
        val statusBarHeight = getStatusBarHeight(view.context)
        val p = view.layoutParams
        // This expects a fixed pixel height. A WRAP_CONTENT value of -2 plus a 72px bar would
        // become 70px.
        p.height += statusBarHeight
        view.layoutParams = p
        // All four padding sides are replaced, so any existing left, right or bottom padding is
        // reset to 0.
        view.setPadding(0, statusBarHeight, 0, 0)
    }

    fun applyStatusBarTopMargin(view: View) {
        val statusBarHeight = getStatusBarHeight(view.context)
        val mlp = view.layoutParams as ViewGroup.MarginLayoutParams
        mlp.topMargin += statusBarHeight
        view.layoutParams = mlp
    }

    fun isActivityAlive(act: Activity?): Boolean {
        // An Activity that is finishing counts as not alive, even before it is destroyed.
        return act != null && !act.isDestroyed && !act.isFinishing
    }
}
