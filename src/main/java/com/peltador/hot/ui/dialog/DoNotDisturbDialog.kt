/*
 * Centred confirmation dialog whose width is capped at the screen width. Confirm runs
 * clickListener and then dismisses.
 */
package com.peltador.hot.ui.dialog

import android.content.Context
import android.view.View
import app.util.ResourceUtils
import com.peltador.hot.R
import com.lxj.xpopup.core.CenterPopupView

class DoNotDisturbDialog(
    context: Context,
    private val clickListener: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_do_not_disturb
    }

    override fun getMaxWidth(): Int {
        return ResourceUtils.instance.screenWidth
    }

    override fun onCreate() {
        super.onCreate()

        // The confirm callback runs before dismiss, and this is the only button the code wires.
        findViewById<View>(R.id.btn_confirm).setOnClickListener {
            clickListener()
            dismiss()
        }
    }
}
