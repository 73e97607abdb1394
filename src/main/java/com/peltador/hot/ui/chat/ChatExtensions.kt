/*
 * Shows a QuitDialog for the given avatar and userId over the fragment's activity and calls
 * onClickQuit from the dialog's callback. It does nothing when the fragment has no activity or
 * ActivityUtils reports the activity as not alive.
 */
package com.peltador.hot.ui.chat

import app.widget.popup.builder.InputPopupBuilder
import app.util.WindowInsetsUtils as ActivityUtils
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.ui.dialog.QuitDialog

fun BaseFragment<*>.showQuitDialog(avatar: String, userId: String, onClickQuit: () -> Unit) {
    val activity = this.activity ?: return
    if (!ActivityUtils.isActivityAlive(activity)) return
    InputPopupBuilder(activity).apply {
        this.dismissOnTouchOutside = true
        val popupView = QuitDialog(activity, avatar, userId) {
            onClickQuit()
        }
        this.dialog = popupView
        popupView.show()
    }
}
