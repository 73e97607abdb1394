package com.peltador.hot.ui.widget.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The bottle count on the bottles screen.
 */
class NumberRunningTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attributeSet, defStyle)
