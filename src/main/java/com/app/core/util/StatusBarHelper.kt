package com.app.core.util

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

object StatusBarHelper {
    /** Dark status-bar icons and text for a light bar (true), light ones for a dark bar (false). */
    fun setDarkText(activity: Activity, dark: Boolean) {
        val window = activity.window ?: return
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = dark
    }
}
