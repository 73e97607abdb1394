package com.peltador.hot.util.extensions

import androidx.appcompat.app.AlertDialog
import com.peltador.hot.R
import com.peltador.hot.ui.MainActivity

/**
 * Tells the user how a purchase ended, once the store dialog is gone.
 */
fun MainActivity.showPurchaseResult(isSuccess: Boolean) {
    if (isFinishing) return
    AlertDialog.Builder(this)
        .setMessage(if (isSuccess) R.string.purchase_success else R.string.purchase_failed)
        .setPositiveButton(R.string.text_ok, null)
        .show()
}
