/*
 * Fades views with 300 ms alpha animations; each call cancels the view's running animation first,
 * so show and hide can interrupt each other.
 */
package app.core.support.nav.animation

import android.view.View

/**
 * Fades a view in or out.
 */
class AnimationHelper {

    fun show(view: View) {
        view.animate().cancel()
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(DURATION).start()
    }

    fun hide(view: View) {
        view.animate().cancel()
        // GONE is set only when the fade ends; a show that cancels it leaves the view visible.
        view.animate().alpha(0f).setDuration(DURATION).withEndAction { view.visibility = View.GONE }.start()
    }

    private companion object {
        const val DURATION = 300L
    }
}
