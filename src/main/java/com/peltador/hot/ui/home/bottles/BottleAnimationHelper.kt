/*
 * Runs a chained view animation on a FragmentBottleBinding. reveal starts revealAvatar, whose
 * bottle fade-in ends by calling animateDiscover. The first of the discover views to finish starts
 * spinBottleOut, and the first of the spinning views to finish calls onAnimationEnd. Each phase
 * shares a BooleanRef among its views' end actions so the next step runs once. restoreView puts
 * every animated property back so the sequence can run again.
 */
package com.peltador.hot.ui.home.bottles

import android.graphics.Bitmap
import android.view.View
import androidx.core.view.isVisible
import com.peltador.hot.R
import com.peltador.hot.databinding.FragmentBottleBinding
import kotlin.jvm.internal.Ref.BooleanRef

class BottleAnimationHelper {
    /**
     * Called once when the spin-out ends; restoreView resets it to a no-op.
     */
    var onAnimationEnd: () -> Unit = {}

    fun reveal(
        binding: FragmentBottleBinding,
        bitmap: Bitmap,
        onAnimationEnd: () -> Unit
    ) {
        revealAvatar(binding, bitmap)
        // The callback is set only after the animations have started, but it is first read at
        // least 1000 ms later, at the end of the spin.
        this.onAnimationEnd = onAnimationEnd
    }

    /** Fade out bottle count, fade out discover UI, then spin the bottle */
    fun animateDiscover(binding: FragmentBottleBinding) {
        val fadeoutViews = listOf(binding.tvBottleCount, binding.tvBottlesThrown)
        fadeoutViews.forEach {
            it.animate()
                .alpha(0f)
                .setDuration(500)
                .start()
        }

        // Slides the views down by half of the space below the discover animation. For example, a
        // height of 2000 with a bottom of 1400 leaves 600, so dy is 300.
        val remainHeight = binding.clRoot.height - binding.lottieDiscover.bottom
        val dy = remainHeight / 2f

        // This flag is shared by three end actions, so spinBottleOut starts once instead of three
        // times.
        val hasSetEndAction = BooleanRef()
        val disappearViews =
            listOf(binding.tvDiscover, binding.lottieDiscover, binding.lottieParticle)
        disappearViews.forEach {
            it.animate()
                .alpha(0f)
                .translationY(dy)
                .setDuration(500)
                .withEndAction { continueToBottleExit(hasSetEndAction, this, binding) }
                .start()
        }
    }

    fun revealAvatar(binding: FragmentBottleBinding, bitmap: Bitmap) {
        // INVISIBLE hides the preview but keeps its layout space.
        binding.flPreviewContainer.visibility = View.INVISIBLE

        // Show avatar
        binding.ivAvatar.setImageBitmap(bitmap)
        binding.ivAvatar.isVisible = true
        binding.ivAvatar.scaleX = 1.2f
        binding.ivAvatar.scaleY = 1.2f

        // Animate scaling avatar down
        binding.ivAvatar.animate()
            .scaleX(0.8f)
            .scaleY(0.8f)
            .setDuration(500)
            .start()

        // Fade in bottle
        binding.ivBottle.isVisible = true
        // spinBottleOut leaves the bottle rotated and moved up, so these values are reset before
        // it fades back in, scaling from 1.8 down to 1.2.
        binding.ivBottle.alpha = 0f
        binding.ivBottle.translationY = 0f
        binding.ivBottle.rotation = 0f
        binding.ivBottle.scaleX = 1.8f
        binding.ivBottle.scaleY = 1.8f
        binding.ivBottle.animate()
            .scaleX(1.2f)
            .scaleY(1.2f)
            .alpha(1f)
            .setDuration(500)
            .withEndAction { startDiscoverPhase(this, binding) }
            .start()
    }

    fun fadeOutPreview(binding: FragmentBottleBinding) {
        binding.viewPreviewMask.alpha = 1f
        binding.tvShowYourFace.alpha = 1f
        // animate() without start() still runs on the next frame; the text fades only after the
        // 1500 ms mask fade ends.
        binding.viewPreviewMask.animate().alpha(0f).setDuration(1500)
        binding.tvShowYourFace.animate().alpha(0f).setStartDelay(1500).setDuration(300)
    }

    fun spinBottleOut(binding: FragmentBottleBinding) {
        // NOTE: Outro animation for bottle and avatar is set to exactly 750ms
        val hasSetEndAction = BooleanRef()
        // translationYBy moves the bottle relative to where it is now. With a bottom of 900 and a
        // height of 300, it rises 1200 px, which takes it past the top of its parent.
        val dy = binding.ivBottle.bottom.toFloat() + binding.ivBottle.height
        // Both views share one flag, so onAnimationEnd fires when the first of the two finishes.
        listOf(binding.ivBottle, binding.ivAvatar).forEach {
            it.animate()
                .rotation(270f)
                .scaleX(2f)
                .scaleY(2f)
                .translationYBy(-dy)
                .setDuration(750)
                .withEndAction { invokeEndActionOnce(hasSetEndAction, this) }
                .start()
        }
    }

    fun restoreView(binding: FragmentBottleBinding) {
        // An end action still pending from an earlier run now calls a no-op.
        onAnimationEnd = {}
        binding.ivAvatar.scaleX = 1f
        binding.ivAvatar.scaleY = 1f
        binding.ivAvatar.translationY = 0f
        binding.ivAvatar.rotation = 0f
        binding.ivAvatar.setImageResource(R.color.bg_circle_gradient_white)
        binding.ivAvatar.isVisible = false

        binding.ivBottle.alpha = 0f
        binding.ivBottle.scaleX = 2f
        binding.ivBottle.scaleY = 2f
        binding.ivBottle.translationY = 0f
        binding.ivBottle.rotation = 0f
        binding.ivBottle.isVisible = false

        binding.tvBottleCount.alpha = 1f
        binding.tvBottlesThrown.alpha = 1f

        binding.flPreviewContainer.visibility = View.VISIBLE

        binding.lottieParticle.alpha = 1f
        binding.lottieParticle.translationY = 0f
        binding.lottieDiscover.alpha = 1f
        binding.lottieDiscover.translationY = 0f
        binding.tvDiscover.alpha = 1f
        binding.tvDiscover.translationY = 0f
    }

    companion object {
        private fun invokeEndActionOnce(hasSetEndAction: BooleanRef, helper: BottleAnimationHelper) {
            // Later views that finish see the flag already set and return here.
            if (hasSetEndAction.element) return
            hasSetEndAction.element = true
            helper.onAnimationEnd()
        }

        /** Runs once, for whichever of the views finishes first */
        private fun continueToBottleExit(hasSetEndAction: BooleanRef, helper: BottleAnimationHelper, binding: FragmentBottleBinding) {
            if (hasSetEndAction.element) return
            hasSetEndAction.element = true
            helper.spinBottleOut(binding)
        }

        private fun startDiscoverPhase(helper: BottleAnimationHelper, binding: FragmentBottleBinding) {
            helper.animateDiscover(binding)
        }
    }
}
