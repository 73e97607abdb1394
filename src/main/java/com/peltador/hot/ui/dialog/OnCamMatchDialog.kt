/*
 * Shows a centered match popup with three exits: the close icon and the underlined continue text
 * only dismiss it, while tapping the container dismisses it and then calls the upgrade callback.
 */
package com.peltador.hot.ui.dialog

import android.content.Context
import android.graphics.Paint
import androidx.databinding.DataBindingUtil
import app.util.ResourceUtils
import com.peltador.hot.R
import com.peltador.hot.databinding.DialogOncamMatchBinding
import com.lxj.xpopup.core.CenterPopupView

class OnCamMatchDialog(
    context: Context,
    private val onUpgradeVipClick: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_oncam_match
    override fun getMaxWidth(): Int {
        return ResourceUtils.instance.screenWidth
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<DialogOncamMatchBinding>(popupImplView)
            ?: return
        binding.tvContinue.run {
            // Assigning flags replaces every existing paint flag, including anti-aliasing, so the
            // next line turns anti-aliasing back on.
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
        }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.llContainer.setOnClickListener {
            dismiss()
            onUpgradeVipClick()
        }
        binding.tvContinue.setOnClickListener { dismiss() }
    }
}
