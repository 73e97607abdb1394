package com.peltador.hot.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The anchor's self-introduction shown under the caller. startAnimation fades it in after the
 * given delay; cancelAnimation stops a pending or running fade.
 */
class PhoneLabelView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attributeSet, defStyle) {

    fun startAnimation(delay: Long) {
        animate().cancel()
        alpha = 0f
        animate().alpha(1f).setStartDelay(delay).setDuration(600).start()
    }

    fun cancelAnimation() {
        animate().cancel()
        alpha = 1f
    }
}
