/*
 * A centred confirmation popup whose hint comes from title, passed to setText as an Int, so it is
 * a string resource id. Cancel only dismisses; continue runs continueBlock and then dismisses.
 */
package com.peltador.hot.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import app.util.screen.ScreenUtils
import com.peltador.hot.R
import com.peltador.hot.databinding.LayoutLogoutPopupBinding
import com.lxj.xpopup.core.CenterPopupView

class ConfirmPopup(
    context: Context,
    private val title: Int,
    private val continueBlock: () -> Unit
) : CenterPopupView(context) {

    override fun getMaxWidth(): Int {
        // For example, a screen width of 1080 gives 989. getPopupWidth returns the same value, so
        // the popup is fixed at that width.
        return (ScreenUtils.getScreenWidth() * 0.9166).toInt()
    }

    override fun getPopupWidth(): Int = (ScreenUtils.getScreenWidth() * 0.9166).toInt()


    override fun getImplLayoutId(): Int = R.layout.layout_logout_popup

    override fun onCreate() {
        super.onCreate()
        // Binds the already inflated popup view; if the result is null, no button gets a listener.
        val binding = DataBindingUtil.bind<LayoutLogoutPopupBinding>(popupImplView)
        binding?.let {
            it.tvHint.setText(title)
            val btnCancel = it.btnCancel
            btnCancel.setOnClickListener {
                // Each button ignores taps for 500 ms after one is handled, so a quick second tap
                // does nothing.
                btnCancel.isClickable = false
                dismiss()
                btnCancel.postDelayed({ btnCancel.isClickable = true }, 500)
            }

            val btnContinue = it.btnContinue
            btnContinue.setOnClickListener {
                btnContinue.isClickable = false
                // The callback runs before dismiss, while the popup is still on screen.
                continueBlock()
                dismiss()
                btnContinue.postDelayed({ btnContinue.isClickable = true }, 500)
            }
        }
    }
}
