package com.app.core.ui.text.span

import android.text.style.ClickableSpan
import android.view.View

/** A tappable piece of text that runs [onClick]. */
class CallbackClickSpan(private val onClick: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) = onClick()
}
