/*
 * A spin dialog with no behaviour of its own, passing only its layout and dismiss callback to
 * BaseSpinDialog.
 */
package com.peltador.hot.ui.home.luckyspin

import android.content.Context

import com.peltador.hot.R
import com.peltador.hot.databinding.DialogSpinNoResultBinding

class SpinNoResultDialog(
    context: Context,
    onDismiss: () -> Unit
) : BaseSpinDialog<DialogSpinNoResultBinding>(context, R.layout.dialog_spin_no_result, onDismiss)
