/*
 * Records the wanted icon appearance for the status and navigation bars, then applies both to the
 * fragment's activity window when init runs; until init is called, the setters only store flags.
 */
package app.statusbar.core

import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

/** Sets how a screen's system bars draw their icons: with(fragment, ...).statusBarDarkFont(...).init(). */
class StatusBarHelper private constructor(private val fragment: Fragment) {
    private var darkFont = false
    private var darkNavigationIcon = false

    fun statusBarDarkFont(dark: Boolean) = apply { darkFont = dark }

    fun navigationBarDarkIcon(dark: Boolean) = apply { darkNavigationIcon = dark }

    fun init() {
        // A fragment that is not attached to an activity has no window, so init does nothing in
        // that case.
        val window = fragment.activity?.window ?: return
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = darkFont
            isAppearanceLightNavigationBars = darkNavigationIcon
        }
    }

    companion object {
        fun with(fragment: Fragment, isOnly: Boolean) = StatusBarHelper(fragment)
    }
}
