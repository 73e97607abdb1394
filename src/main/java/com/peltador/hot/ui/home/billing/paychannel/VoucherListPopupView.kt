/*
 * Shows a bottom sheet listing a fixed set of vouchers. Tapping one hands it to onVoucherClick and
 * closes the sheet, while the close icon dismisses it without a choice.
 */
package com.peltador.hot.ui.home.billing.paychannel

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingData
import com.peltador.hot.R
import com.peltador.hot.data.entity.VoucherEntity
import com.peltador.hot.databinding.DialogBottomVoucherBinding
import com.peltador.hot.ui.home.mine.vouchers.VoucherAdapter
import com.lxj.xpopup.core.BottomPopupView
import app.util.screen.ScreenUtils

class VoucherListPopupView(
    context: Context,
    private val voucherList: List<VoucherEntity>,
    private val onVoucherClick: (VoucherEntity) -> Unit = {},
) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // If the view carries no data binding, onCreate returns early and the sheet stays empty,
        // with no click handlers attached.
        val binding = DataBindingUtil.bind<DialogBottomVoucherBinding>(popupImplView) ?: return
        binding.rvVouchers.adapter = VoucherAdapter().apply {
            // PagingData.from wraps the in-memory list so the paging adapter can display it, tied
            // to the popup's lifecycle.
            submitData(lifecycle, PagingData.from(voucherList))
            setOnItemClickListener(object : VoucherAdapter.OnItemClickListener {
                override fun onItemClick(item: VoucherEntity) {
                    onVoucherClick(item)
                    dismiss()
                }
            })
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_bottom_voucher


    // The height cap is screen height scaled by 360/494; for example, a 1976-pixel screen gives
    // 1440 pixels.
    override fun getMaxHeight(): Int = ((ScreenUtils.getScreenHeight() / 494f) * 360).toInt()
}
