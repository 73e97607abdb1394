/*
 * Scrolls the fragment's message list to its end when an animation finishes, but only if the
 * listener was built with show true; start, cancel and repeat do nothing.
 */
package com.tencent.im.chat

import android.animation.Animator
import com.peltador.hot.databinding.FragmentChatBinding
import com.live.message.util.scrollToEnd

class AudioPanelAnimatorListener(private val show: Boolean, private val fragment: ChatFragment) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        // The cast throws ClassCastException if dataBinding is not a FragmentChatBinding.
        if(show) with(fragment.dataBinding as FragmentChatBinding) {
            messageLayoutUI.scrollToEnd()
        }
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}
