/*
 * Moves a highlight around the eight outer cells of a 3x3 grid, reporting each cell index through
 * a callback. startRing spins without end at one lap per 500 ms. startTrail then takes over from
 * the ring's current step, runs two more full laps and settles on the requested position,
 * decelerating over 3 s before calling onEnd. running guards startRing against re-entry; stop,
 * reset or the trail's natural end clear it.
 */
package app.ui.anchor.rule

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

class EdgeChaseAnimator {

    // 按顺时针方向排列的外圈单元格索引（不含中心格）
    private val cycleIndices = listOf(0, 1, 2, 5, 8, 7, 6, 3)
    private var animator: ValueAnimator? = null
    val isRunning get() = running
    private var running = false

    /**
     * Clears listeners as well as the animator, so nothing registered earlier can fire again.
     */
    fun reset() {
        animator?.cancel()
        animator?.removeAllListeners()
        animator = null
        running = false
    }


    /**
     * A ValueAnimator's cancel also fires onAnimationEnd, so stopping a running trail still
     * delivers its final cell and onEnd. Because reset cancels before it removes listeners, the
     * same holds for reset.
     */
    fun stop() {
        animator?.cancel()
        animator = null
        running = false

    }

    fun startRing(onUpdate: (Int) -> Unit) {
        // The early return keeps a second call from restarting the lap from cell 0.
        if (running) return
        running = true
        // Listeners are removed before cancel, so a previous trail's end callback is not fired by
        // this switch.
        animator?.removeAllListeners()
        animator?.cancel()

        // ofInt(0, size) yields 0..8, and 8 is one past lastIndex, hence the bound check below.
        animator = ValueAnimator.ofInt(0, cycleIndices.size).apply {
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            duration = 500
            addUpdateListener {
                val index: Int = it.animatedValue as Int
                if (index <= cycleIndices.lastIndex) {
                    onUpdate(cycleIndices[index])
                }
            }
        }
        animator?.start()
    }

    fun startTrail(lastPosition: Int, onUpdate: (Int) -> Unit, onEnd: () -> Unit) {
        // The ring's current step is read before that animator is cancelled, and it falls back to
        // 0 with no animator. A step of 8 makes steps1 empty.
        val index: Int = (animator?.animatedValue as? Int) ?: 0
        val valueList = mutableListOf<Int>()
        val steps1 = cycleIndices.subList(index, cycleIndices.size)
        // lastPosition is an index into cycleIndices and must be 0..7, or subList throws. Example:
        // ring at step 3 and lastPosition 2 give 5 + 8 + 8 + 3 = 24 steps, ending on
        // cycleIndices[2], which is cell 2.
        val steps2 = cycleIndices.subList(0, lastPosition + 1)
        valueList.addAll(steps1)
        valueList.addAll(cycleIndices) // 再转两整圈
        valueList.addAll(cycleIndices)
        valueList.addAll(steps2)
        animator?.removeAllListeners()
        animator?.cancel()
        // The same one-past-the-end range applies here, and DecelerateInterpolator spaces the
        // steps out toward the finish.
        animator = ValueAnimator.ofInt(0, valueList.size).apply {
            interpolator = DecelerateInterpolator()
            duration = 3000
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) {
                    // The last value is sent again, because the final frame may land on index ==
                    // size, which the update listener skips.
                    onUpdate(valueList.last())
                    onEnd()
                    animator.removeAllListeners()
                    // startTrail neither checks nor sets running; running is cleared here once the
                    // trail ends.
                    running = false
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                }
            })

            addUpdateListener {
                val index: Int = it.animatedValue as Int
                if (index <= valueList.lastIndex) {
                    onUpdate(valueList[index])
                }
            }
        }
        animator?.start()
    }
}
