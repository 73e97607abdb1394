/*
 * Runs two separate 300 ms slide animations on the robot calling screen's binding: a Lottie emoji
 * that drops in from above and later slides out downward, and a function panel whose emoji row and
 * container slide while the row fades. Each animation keeps its latest Animator in a field, so a
 * new request cancels the one still running before starting. reset() cancels both and drops the
 * stored callback. The visible flag records the panel state last asked for, so repeated requests
 * for the same state are ignored.
 */
package com.peltador.hot.ui.chat.calling.robot

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import app.util.ResourceUtils
import com.peltador.hot.databinding.FragmentRobotCallingBinding

class LiveAnimatorHelper {

    /**
     * Completion callback for the emoji show animation. Each showEmojiAnimation call replaces it
     * and reset clears it, so only the latest caller's callback can run.
     */
    private var onEnd: (() -> Unit)? = null
    private var emojiAnimator: Animator? = null
    private var funcAnimator: Animator? = null
    /**
     * Set as soon as animateFuncPanel is called, not when its animation ends.
     */
    private var visible = false

    val isVisible: Boolean get() = visible

    fun reset() {
        visible = false
        onEnd = null
        // Listeners are removed before cancel because cancelling an Animator also reports it as
        // ended, which would otherwise run onEnd.
        emojiAnimator?.removeAllListeners()
        emojiAnimator?.cancel()
        emojiAnimator = null
        funcAnimator?.removeAllListeners()
        funcAnimator?.cancel()
        funcAnimator = null
    }

    fun showEmojiAnimation(
        show: Boolean,
        binding: FragmentRobotCallingBinding,
        fileName: String = "",
        onEnd: () -> Unit = {}
    ) {
        this.onEnd = onEnd

        val startValue: Float
        val endValue: Float
        if (show) {
            // Example: with screen height 2000 and view height 200, translationY runs from -1200
            // to 0. The view starts half a screen plus its own height above its laid-out position.
            startValue = -(ResourceUtils.instance.screenHeight / 2f + binding.lottieEmoji.height)
            endValue = 0f
            binding.lottieEmoji.visibility = View.VISIBLE
            binding.lottieEmoji.setAnimation("dynamic_emoji/$fileName")
            binding.lottieEmoji.playAnimation()
        } else {
            startValue = 0f
            // Hiding moves the view down by the same distance but never changes its visibility, so
            // it stays VISIBLE off-screen.
            endValue = ResourceUtils.instance.screenHeight / 2f + binding.lottieEmoji.height
        }
        // Listeners are removed before the earlier animation is cancelled, for the same reason as
        // in reset.
        emojiAnimator?.removeAllListeners()
        emojiAnimator?.cancel()
        val animator = ObjectAnimator.ofFloat(binding.lottieEmoji, View.TRANSLATION_Y, startValue, endValue)
        // Only show animations report completion. An onEnd passed with show false is stored but
        // this animator never calls it.
        if (show) {
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    this@LiveAnimatorHelper.onEnd?.invoke()
                    animator.removeAllListeners()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        animator.duration = 300
        animator.start()
        emojiAnimator = animator
    }

    fun animateFuncPanel(show: Boolean, binding: FragmentRobotCallingBinding) {
        // The initial state is false, so a hide request made before any show does nothing.
        if (show == visible) return
        funcAnimator?.cancel()
        visible = show

        var p1Start = 0f
        var p1End = 0f
        var p2Start = 0f
        var p2End = 0f
        var alphaStart = 0f
        var alphaEnd = 0f
        if (show) {
            p1Start = 0f
            // Example: with an emoji row height of 120 and a container height of 300, the row
            // moves 0 to -120 while fading in. The container moves 0 to 600.
            p1End = -binding.dynamicEmojiView.height.toFloat()
            p2Start = 0f
            p2End = binding.clFuncContainer.height * 2f
            alphaStart = 0f
            alphaEnd = 1f
        } else {
            // Hiding reverses the same values, returning both views to translation 0 and the row
            // to alpha 0.
            p1Start = -binding.dynamicEmojiView.height.toFloat()
            p1End = 0f
            p2Start = binding.clFuncContainer.height * 2f
            p2End = 0f
            alphaStart = 1f
            alphaEnd = 0f
        }
        funcAnimator = AnimatorSet().apply {
            // The set's duration applies to both child animators.
            duration = 300
            playTogether(
                ObjectAnimator.ofPropertyValuesHolder(
                    binding.dynamicEmojiView,
                    PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, p1Start, p1End),
                    PropertyValuesHolder.ofFloat(View.ALPHA, alphaStart, alphaEnd)
                ),
                ObjectAnimator.ofFloat(binding.clFuncContainer, View.TRANSLATION_Y, p2Start, p2End),
            )
            start()
        }
    }
}
