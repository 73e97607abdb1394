/*
 * A full-width bottom popup with a text field and a send button that passes the typed text to
 * clickListener. Sending clears the field and dismisses the popup. A text watcher retints the send
 * icon as the field switches between empty and non-empty.
 */
package com.peltador.hot.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import app.util.ResourceUtils
import com.peltador.hot.R
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class ChatInputDialog(
    context: Context,
    private val clickListener: (String) -> Unit
) : BottomPopupView(context) {

    private var btnSend: ImageView? = null

    private var editText: EditText? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_chat_input


    override fun onCreate() {
        super.onCreate()

        btnSend = findViewById(R.id.btn_send)
        btnSend?.setOnClickListener {
            // Only an empty string is rejected, so text made only of spaces is still sent.
            if ("${editText?.text}".isEmpty()) return@setOnClickListener

            clickListener("${editText?.text}")

            // Clearing the field also fires the watcher, which sets the icon back to the
            // empty-field tint.
            editText?.setText("")
            dismiss()
        }


        // This is assigned after the send listener is set; that works because the listener reads
        // editText only when tapped.
        editText = findViewById(R.id.editText)
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only an empty field switches the icon to C11.
                if (s.isEmpty()) {
                    btnSend?.imageTintList =
                        ColorStateList.valueOf(ResourceUtils.getColor(R.color.C11))
                } else {
                    btnSend?.imageTintList = ColorStateList.valueOf(ResourceUtils.getColor(R.color.C1))
                }
            }

            override fun afterTextChanged(s: Editable) {}

        })
    }

    override fun getPopupWidth(): Int = ResourceUtils.screenWidth


}
