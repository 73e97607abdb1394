/*
 * A half-second collapse animation around the view's centre: it widens the view and flattens it to
 * a line, then shrinks that line to nothing.
 */
package app.endcall.transition

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation

class ScaleCollapseAnimation : Animation() {
    private var pivotX = 0
    private var pivotY = 0

    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)

        duration = 500
        // Keeps the view collapsed after the animation ends instead of snapping back to full size.
        fillAfter = true
        pivotX = width / 2
        pivotY = height / 2
        interpolator = AccelerateDecelerateInterpolator()
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val matrix = t.matrix
        // At 0.4, x scale is 1.25 and y is 0.51; at 0.8, x reaches 1.5 and y 0.01.
        if (interpolatedTime < 0.8) {
            val scales = interpolatedTime * 0.625f + 1
            val scaleY = 1 - interpolatedTime / 0.8f + 0.01f
            matrix.preScale(scales, scaleY, pivotX.toFloat(), pivotY.toFloat())
        } else {
            // Gives 1.5 at 0.8, continuing the first phase, and 0 at 1.
            val scales = (1 - interpolatedTime) * 7.5f
            val scaleY = 0.01f
            matrix.preScale(scales, scaleY, pivotX.toFloat(), pivotY.toFloat())
        }
    }
}
