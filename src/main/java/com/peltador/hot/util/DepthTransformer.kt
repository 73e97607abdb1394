/*
 * ViewPager2 calls transformPage for each attached page with its offset from the current page. The
 * offset is 0 when centred, −1 one page to the left and +1 one page to the right. Alpha,
 * translation, elevation and scale are set from that offset.
 */
package com.peltador.hot.util

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * The leaving page slides out to the left; the coming page fades in and grows from behind it.
 */
class DepthTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.apply {
            when {
                // Pages more than one page away are hidden.
                position < -1 || position > 1 -> alpha = 0f
                // The current page and the one leaving leftwards are reset, so only the pager's
                // own scroll moves them.
                position <= 0 -> {
                    alpha = 1f
                    translationX = 0f
                    translationZ = 0f
                    scaleX = 1f
                    scaleY = 1f
                }
                else -> {
                    alpha = 1 - position
                    // Cancels the pager's offset so the incoming page stays behind. For example,
                    // at 0.5 its alpha is 0.5 and its scale is 0.75 + 0.25 × 0.5 = 0.875.
                    translationX = width * -position
                    // Negative Z draws it under the leaving page.
                    translationZ = -1f
                    val scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position))
                    scaleX = scale
                    scaleY = scale
                }
            }
        }
    }

    private companion object {
        const val MIN_SCALE = 0.75f
    }
}
