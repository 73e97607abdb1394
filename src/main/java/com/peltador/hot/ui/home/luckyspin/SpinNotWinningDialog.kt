/*
 * Shows the not-winning result of a spin, with a subtitle giving how many lucky spins the account
 * still has.
 */
package com.peltador.hot.ui.home.luckyspin

import android.content.Context

import com.peltador.hot.R
import com.peltador.hot.databinding.DialogSpinNotWinningBinding

import java.util.Locale

import app.util.AccountManager
import app.util.ResourceUtils

class SpinNotWinningDialog(
    context: Context,
    onDismiss: () -> Unit
) : BaseSpinDialog<DialogSpinNotWinningBinding>(context, R.layout.dialog_spin_not_winning, onDismiss) {

    override fun onCreate() {
        super.onCreate()

        dataBinding?.apply {
            // The count is read from AccountManager at creation, not passed in, so the dialog
            // shows whatever value it holds when it opens.
            val remainLuckySpin = AccountManager.instance.getRemainLuckySpins()
            tvSubTitle.text = String.format(Locale.US,  ResourceUtils.getString(R.string.you_have_spins_remaining), remainLuckySpin)
        }
    }

}
