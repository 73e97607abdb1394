/*
 * Shows a centered upgrade prompt. The upgrade button dismisses the popup and then calls
 * onClickUpgrade, while the continue-match text and the close icon only dismiss it.
 */
package com.peltador.hot.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import app.util.screen.ScreenUtils
import com.peltador.hot.R
import com.peltador.hot.databinding.DialogBottleUpgradeBinding
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class BottleUpgradeDialog(
    context: Context,
    private val onClickUpgrade: () -> Unit = {}
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val binding: DialogBottleUpgradeBinding? = DataBindingUtil.bind(popupImplView)
        binding?.let { view ->
            view.btnUpgrade.setOnClickListener {
                dismiss()
                onClickUpgrade()
            }
            view.tvContinueMatch.setOnClickListener {
                dismiss()
            }
            view.ivClose.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_bottle_upgrade

    override fun getMaxWidth(): Int = ScreenUtils.getMaxWidth()

}
