package com.peltador.hot.ui.widget.customviews

import android.content.Context
import android.util.AttributeSet

/**
 * The drift-bottle card's countdown: the same ring as the on-cam one.
 */
class CountDownView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : com.peltador.hot.ui.widget.CountDownView(context, attributeSet, defStyle) {

    interface Listener : com.peltador.hot.ui.widget.CountDownView.Listener
}
