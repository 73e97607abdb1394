/*
 * Shows a centered notification popup with one open button, which closes the popup and then runs
 * an optional callback that defaults to doing nothing.
 */
package com.peltador.hot.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import app.util.screen.ScreenUtils
import com.peltador.hot.R
import com.peltador.hot.databinding.DialogNotificationBinding
import com.lxj.xpopup.core.CenterPopupView

class NotificationDialog(
    context: Context,
    private val onClick: () -> Unit = {}
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_notification
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<DialogNotificationBinding>(popupImplView)
            ?: return
        binding.btnOpen.setOnClickListener {
            // Dismiss comes first, so the callback runs after the popup has started closing.
            dismiss()
            onClick()
        }
    }
}
