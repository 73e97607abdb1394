package com.peltador.hot.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * A container whose content gets a light sweep running across it once playAnimation is called.
 */
class ShimmerLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ShimmerFrameLayout(context, attributeSet, defStyle) {

    init {
        setShimmer(Shimmer.AlphaHighlightBuilder().setAutoStart(false).setBaseAlpha(0.85f).build())
    }

    fun playAnimation() {
        startShimmer()
    }
}
