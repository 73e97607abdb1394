/*
 * Shows a centered logout confirmation popup: confirm runs the caller's callback and then closes
 * it, while cancel only closes it.
 */
package com.peltador.hot.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import app.util.ResourceUtils
import com.peltador.hot.R
import com.peltador.hot.databinding.DialogLogoutBinding
import com.lxj.xpopup.core.CenterPopupView

class LogoutDialog(
    context: Context,    private val onClickButtonListener: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_logout
    /**
     * Capped only at the full screen width.
     */
    override fun getMaxWidth(): Int = ResourceUtils.instance.screenWidth

    override fun onCreate() {
        super.onCreate()
        // A null binding returns early, leaving both buttons without listeners.
        val binding = DataBindingUtil.bind<DialogLogoutBinding>(popupImplView)
            ?: return

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnSure.setOnClickListener {
            onClickButtonListener()
            dismiss()
        }
    }
}
