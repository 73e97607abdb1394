package app.lib.common.ui.anim

import android.view.animation.Interpolator
import kotlin.math.cos
import kotlin.math.PI

/**
 * Starts and ends the trumpet banner's slide slowly and moves fastest in the middle.
 */
class SmoothScrollInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float = ((1 - cos(input * PI)) / 2).toFloat()
}
