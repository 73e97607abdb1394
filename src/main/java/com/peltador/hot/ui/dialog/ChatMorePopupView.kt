/*
 * A full-width bottom popup with report, block and cancel buttons. Report and block each run their
 * callback before dismissing, so the callback runs while the popup is still showing.
 */
package com.peltador.hot.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.util.ResourceUtils
import com.peltador.hot.R
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class ChatMorePopupView(
    context: Context,
    private val clickReportListener: () -> Unit,
    private val clickBlockListener: () -> Unit

) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_chat_more


    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.btn_report).setOnClickListener {
            clickReportListener.invoke()
            dismiss()
        }

        findViewById<View>(R.id.btn_block).setOnClickListener {
            clickBlockListener.invoke()
            dismiss()
        }

        // No callback here; closing the popup is the only effect.
        findViewById<View>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }
    }

    override fun getPopupWidth(): Int = ResourceUtils.screenWidth

}
