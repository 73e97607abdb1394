/*
 * Centered popup that shows a user id and password in two fields, each with a copy button. The
 * layout comes from getImplLayoutId. onCreate binds it, fills both fields from the constructor
 * values and wires the copy and close buttons.
 */
package com.peltador.hot.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import app.util.AppUtils
import app.util.ResourceUtils
import com.peltador.hot.R
import com.peltador.hot.databinding.DialogAccountInfoBinding
import com.lxj.xpopup.core.CenterPopupView

class AccountInfoPopup(context: Context, private val userId: String?, private val password: String?) : CenterPopupView(context) {
    private var dialogAccountInfoBinding: DialogAccountInfoBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_account_info
    }

    override fun getPopupWidth(): Int {
        // The width is 83% of the screen, truncated to an Int; a 1080 px screen gives 896.
        return (ResourceUtils.screenWidth * 0.83f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        dialogAccountInfoBinding = DataBindingUtil.bind(popupImplView)
        dialogAccountInfoBinding?.apply {
            this.userId.setText(this@AccountInfoPopup.userId)
            this.userPassword.setText(this@AccountInfoPopup.password)
            viewCopyId.setOnClickListener {
                // This copies whatever text the field holds at tap time, under the label "id"; the
                // password button below uses "pwd".
                context?.let { context -> AppUtils.copyToClipboard(context, "id", dialogAccountInfoBinding?.userId?.text.toString()) }
            }
            viewCopyPassword.setOnClickListener {
                context?.let { context -> AppUtils.copyToClipboard(context, "pwd", dialogAccountInfoBinding?.userPassword?.text.toString()) }
            }
            ivClose.setOnClickListener {
                dismiss()
            }
        }
    }
}
