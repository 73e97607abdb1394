/*
 * Popup attached to a conversation item, offering pin/unpin and delete actions. The pin button's
 * label and icon switch on isTop between unset-top and set-top.
 */
package com.peltador.hot.ui.dialog

import android.content.Context
import android.widget.Button
import app.util.ResourceUtils
import com.peltador.hot.R
import com.google.android.material.button.MaterialButton
import com.lxj.xpopup.core.AttachPopupView

class ConversationPopView(
    context: Context,
    private val isTop: Boolean = false,
    private val onClickTop: () -> Unit,
    private val onClickDelete: () -> Unit
) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_conversation_pop
    }

    override fun onCreate() {
        super.onCreate()

        // findViewById may return null. In that case the button is skipped and gets no listener.
        findViewById<MaterialButton>(R.id.btn_top)?.apply {

            val resourceUtils = ResourceUtils.instance
            if (isTop) {
                text = resourceUtils.getString2(R.string.title_unset_top)
                icon = resourceUtils.getDrawable(R.drawable.icon_unset_top)
            } else {
                text = resourceUtils.getString2(R.string.title_set_top)
                icon = resourceUtils.getDrawable(R.drawable.icon_top)
            }

            // Each tap disables the button, runs the callback and dismisses the popup. The button
            // is re-enabled after 500 ms, so a quick double tap cannot run the action twice.
            setOnClickListener {
                it.isClickable = false
                onClickTop()
                dismiss()
                it.postDelayed({
                    it.isClickable = true
                }, 500)
            }
        }

        // Delete follows the same disable, callback, dismiss and re-enable order as the pin
        // button.
        findViewById<Button>(R.id.btn_delete)?.apply {
            setOnClickListener {
                it.isClickable = false
                onClickDelete()
                dismiss()
                it.postDelayed({
                    it.isClickable = true
                }, 500)
            }
        }

    }
}
