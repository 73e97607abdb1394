/*
 * Runs the property animations on the anchor calling screen. One animation slides the emoji panel
 * in or out while moving the function bar down and the chat list sideways. Another drops a Lottie
 * emoji from above the screen and later moves it down, and a third fades single views. The last
 * emoji and slide animators are kept so that a new run cancels the previous one, and reset stops
 * both and drops the pending end callback.
 */
package com.peltador.hot.ui.chat.calling.anchor

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import app.ui.ext.isRtlLayout
import app.util.ResourceUtils
import com.peltador.hot.databinding.FragmentAnchorCallingBinding

class LiveAnimatorHelper {
    private var emojiAnimator: Animator? = null
    private var slideAnimator: Animator? = null
    /**
     * Panel state. Toggling to the state already held does nothing, so repeated taps don't restart
     * the animation.
     */
    private var isShow = false
    private var onEnd: (() -> Unit)? = null

    fun toggleEmojiPanel(isShow: Boolean, binding: FragmentAnchorCallingBinding) {
        if (isShow == this.isShow) return
        // Cancelling first stops two animator sets from fighting over the same translations.
        slideAnimator?.cancel()
        this.isShow = isShow
        // The chat list moves left (negative X) in left-to-right layouts and right in RTL layouts.
        val direction = if (isRtlLayout()) 1f else -1f

        var startEmojiY = 0f
        var endEmojiY = 0f
        var startEmojiAlpha = 1f
        var endEmojiAlpha = 0f

        val startFuncY: Float
        val endFuncY: Float
        val startChatRvX: Float
        val endChatRvX: Float

        if (isShow) {
            startEmojiY = 0f
            // Example: an emoji view 200 px tall rises to translationY -200 while fading in.
            endEmojiY = -binding.dynamicEmojiView.height.toFloat()
            startEmojiAlpha = 0f
            endEmojiAlpha = 1f

            startFuncY = 0f
            // Example: an 80 px function bar moves down to translationY 160.
            endFuncY = binding.clFuncContainer.height * 2f

            startChatRvX = 0f
            // Example: a 1080 px wide list in LTR moves to translationX -1080.
            endChatRvX = binding.rvChat.width * direction
        } else {

            // Alpha keeps its defaults of 1 to 0 here, so the panel fades out while sliding back.
            startEmojiY = -binding.dynamicEmojiView.height.toFloat()
            endEmojiY = 0f

            startFuncY = binding.clFuncContainer.height * 2f
            endFuncY = 0f

            startChatRvX = binding.rvChat.width * direction
            endChatRvX = 0f
        }

        val emojiViewAnim = ObjectAnimator.ofPropertyValuesHolder(
            binding.dynamicEmojiView,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startEmojiY, endEmojiY),
            PropertyValuesHolder.ofFloat(View.ALPHA, startEmojiAlpha, endEmojiAlpha)
        )

        val funcContainerAnim =
            ObjectAnimator.ofFloat(binding.clFuncContainer, View.TRANSLATION_Y, startFuncY, endFuncY)

        val chatRvAnim =
            ObjectAnimator.ofFloat(binding.rvChat, View.TRANSLATION_X, startChatRvX, endChatRvX)

        // All three animations run together for 300 ms. The set is stored so that the next toggle
        // or reset can cancel it.
        slideAnimator = AnimatorSet().apply {
            duration = 300
            playTogether(emojiViewAnim, funcContainerAnim, chatRvAnim)
            start()
        }
    }

    fun showEmojiAnimation(
        isShow: Boolean, binding: FragmentAnchorCallingBinding?,
        fileName: String = "",
        onEnd: () -> Unit = {}
    ) {
        // A null binding returns before onEnd is replaced or anything is animated.
        if (binding == null) return
        // Stored in a field so the listener calls whatever callback is current, and so reset can
        // clear it.
        this.onEnd = onEnd
        var animFrom = 0f
        var animTo = 0f

        if (isShow) {
            binding.lottieEmoji.visibility = View.VISIBLE
            binding.lottieEmoji.setAnimation("dynamic_emoji/$fileName")
            binding.lottieEmoji.playAnimation()
            // Example: screen height 2000 and Lottie height 300 give a start of -1300, moving down
            // to 0.
            animFrom = -((ResourceUtils.instance.screenHeight / 2f) + binding.lottieEmoji.height)
            animTo = 0f
        } else {
            animFrom = 0f
            // Hiding moves the emoji down by the same distance. Visibility and playback are not
            // changed here.
            animTo = ((ResourceUtils.instance.screenHeight / 2f) + binding.lottieEmoji.height)
        }
        // Listeners are removed before cancel because cancel also fires onAnimationEnd, which
        // would otherwise run the replaced onEnd.
        emojiAnimator?.removeAllListeners()
        emojiAnimator?.cancel()
        val objectAnim = ObjectAnimator.ofFloat(
            binding.lottieEmoji,
            View.TRANSLATION_Y, animFrom, animTo
        )
        // Only the show animation calls onEnd; a hide run never invokes it.
        if (isShow) {
            objectAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {
                    this@LiveAnimatorHelper.onEnd?.invoke()
                    // The listener removes itself after firing once.
                    objectAnim.removeAllListeners()
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {

                }
            })
        }
        objectAnim.duration = 300
        objectAnim.start()
        emojiAnimator = objectAnim
    }

    fun fadeView(view: View, isShow: Boolean) {
        // The view is made visible first so a fade-in can be seen. The end action sets GONE after
        // a fade-out.
        view.visibility = View.VISIBLE
        val start = if (isShow) 0f else 1f
        val end = if (isShow) 1f else 0f

        // Alpha jumps to the start value, so a fade interrupted halfway starts again from 0 or 1
        // rather than from where it stopped.
        view.alpha = start
        view.animate().alpha(end).withEndAction {
            view.visibility = if (isShow) View.VISIBLE else View.GONE
        }.setDuration(300)
            .start()
    }

    fun reset() {
        isShow = false
        onEnd = null

        // Clearing listeners before cancel keeps a cancelled show animation from calling onEnd.
        emojiAnimator?.removeAllListeners()
        emojiAnimator?.cancel()
        emojiAnimator = null

        // Cancelling leaves the views at whatever translation they had reached. Nothing is moved
        // back.
        slideAnimator?.removeAllListeners()
        slideAnimator?.cancel()
        slideAnimator = null

    }

    fun isShown() = isShow
}
