/*
 * Center popup whose data-binding layout shows the reported user's id and avatar above four radio
 * reasons. Report with no reason checked does nothing. Otherwise the callback gets the reason's
 * number and label, and the popup closes. Cancel only closes.
 */
package com.peltador.hot.ui.dialog

import android.content.Context
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.peltador.hot.R
import com.peltador.hot.databinding.DialogReportBinding

/**
 * Reporting a user: one reason is picked (1 incorrect info, 2 sexual content, 3 harassment,
 * 4 unreasonable behaviour); Report hands the user id, the reason and its text to [onReport].
 */
class ReportDialog(
    context: Context,
    private val userId: String,
    private val avatar: String?,
    private val onReport: (userId: String, reasonId: Int, content: String) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_report

    override fun onCreate() {
        super.onCreate()
        // bind returns null if the layout has no binding, and then no button gets a listener.
        val binding = DataBindingUtil.bind<DialogReportBinding>(popupImplView) ?: return
        binding.setUserId(userId)
        binding.setAvatar(avatar)
        // Applies the id and avatar at once, before the popup is shown.
        binding.executePendingBindings()
        val reasons = listOf(binding.rbIncorrect, binding.rbSexual, binding.rbHarassment, binding.rbUnreasonable)
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnReport.setOnClickListener {
            val checked: RadioButton = reasons.firstOrNull { it.isChecked } ?: return@setOnClickListener
            // The reason number is the position in the list plus one, so rbHarassment, third,
            // gives 3. The content is the button's displayed text, in whatever language it shows.
            onReport(userId, reasons.indexOf(checked) + 1, checked.text.toString())
            dismiss()
        }
    }
}
