package com.peltador.hot.ui.widget.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.peltador.hot.databinding.ViewReceiveBottleBinding

/**
 * The received-bottle view: the bottle with its ring and particles.
 */
class BottleReceiveView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    val binding = ViewReceiveBottleBinding.inflate(LayoutInflater.from(context), this, true)

    /** Fades the view out, stops its animations and hides it. */
    fun hideAnimation() {
        animate().cancel()
        animate().alpha(0f).setDuration(300).withEndAction {
            binding.lottieRing.cancelAnimation()
            binding.lottieParticle.cancelAnimation()
            visibility = View.GONE
            alpha = 1f
        }.start()
    }
}
