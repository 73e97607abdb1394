package com.peltador.hot.ui.ext

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * A CollapsingToolbarLayout that reports when its scrims are shown or hidden, that is when the
 * header has collapsed far enough for the toolbar to take over.
 */
class CollapsingToolbarLayoutEx @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : CollapsingToolbarLayout(context, attributeSet, defStyle) {

    interface OnScrimsShownListener {
        fun onScrimsShown(shown: Boolean)
    }

    private var onScrimsShownListener: OnScrimsShownListener? = null
    private var scrimsShown = false

    fun setOnScrimsShownListener(listener: OnScrimsShownListener?) {
        onScrimsShownListener = listener
    }

    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        super.setScrimsShown(shown, animate)
        if (shown != scrimsShown) {
            scrimsShown = shown
            onScrimsShownListener?.onScrimsShown(shown)
        }
    }
}
