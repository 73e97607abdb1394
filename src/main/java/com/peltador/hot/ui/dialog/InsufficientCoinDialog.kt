/*
 * Centered popup that inflates dialog_insufficient_coin at up to full screen width, then binds the
 * inflated view and makes the close icon dismiss the popup.
 */
package com.peltador.hot.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import app.util.screen.ScreenUtils
import com.peltador.hot.R
import com.peltador.hot.data.model.pay.IabSkuEntity
import com.peltador.hot.databinding.DialogInsufficientCoinBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 金币不足弹窗
 */
class InsufficientCoinDialog(
    context: Context,
    data: List<IabSkuEntity>,
    onItemClick: () -> Unit = {},
) : CenterPopupView(context) {

    override fun getMaxWidth() = ScreenUtils.getScreenWidth()
    override fun getImplLayoutId() = R.layout.dialog_insufficient_coin

    override fun onCreate() {
        super.onCreate()

        // If binding fails, onCreate returns early and the close icon gets no click handler.
        val binding = DataBindingUtil.bind<DialogInsufficientCoinBinding>(popupImplView) ?: return
        binding.run {
            ivClose.setOnClickListener {
                dismiss()
            }
        }
    }
}
