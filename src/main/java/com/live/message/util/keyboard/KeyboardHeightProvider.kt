/*
 * The keyboard height is the part of the root view below the visible window frame, less the stable
 * bottom inset. It is reported only when it differs from the last reported value.
 */
package com.live.message.util.keyboard

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells the observer the soft keyboard's height (0 when hidden) and the screen orientation
 * whenever the activity's window layout changes, between start() and close().
 */
class KeyboardHeightProvider(private val activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    private var observer: ((height: Int, orientation: Int) -> Unit)? = null
    /**
     * A computed height is never negative, so -1 makes the first layout always report, even a
     * height of 0.
     */
    private var lastHeight = -1
    private val decorView: View get() = activity.window.decorView

    fun setKeyboardHeightObserver(observer: (height: Int, orientation: Int) -> Unit) {
        this.observer = observer
    }

    fun start() {
        decorView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun close() {
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        observer = null
    }

    override fun onGlobalLayout() {
        val visible = Rect()
        decorView.getWindowVisibleDisplayFrame(visible)
        // Subtracting the stable bottom inset keeps a navigation bar from counting as keyboard;
        // below API 23 the inset is taken as 0.
        val bottomInset = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) decorView.rootWindowInsets?.stableInsetBottom ?: 0 else 0
        // Example: a root of 2400, a visible bottom of 1500 and an inset of 120 give 780. A frame
        // reaching past the root clamps to 0.
        val height = maxOf(0, decorView.rootView.height - visible.bottom - bottomInset)
        if (height != lastHeight) {
            lastHeight = height
            observer?.invoke(height, activity.resources.configuration.orientation)
        }
    }
}
