/*
 * Shows a locked overlay over a live preview. setIsMute switches the icon, title, button text and
 * button background between two sets. update is called with the remaining and total time; it grows
 * a progress bar and refreshes a countdown tip. Taps on the root view and on the button both run
 * onUnlockClick, which does nothing until it is assigned.
 */
package com.peltador.hot.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.ResourceUtils
import com.peltador.hot.R
import com.peltador.hot.databinding.ViewLiveUnlockBinding

class LiveUnlockView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    private val binding = ViewLiveUnlockBinding.inflate(LayoutInflater.from(context), this, true)

    var onUnlockClick: () -> Unit = { }

    init {
        binding.root.setOnClickListener {
            onUnlockClick()
        }
        binding.btnUnlock.setOnClickListener {
            onUnlockClick()
        }
    }

    fun setIsMute(isMute: Boolean) {
        if (isMute) {
            binding.ivUnlockIcon.setImageResource(R.drawable.ic_lock)
            binding.tvUnlockTitle.setText(R.string.live_not_free_for_mute_title)
            binding.btnUnlock.setText(R.string.live_not_free_for_mute_btn_title)
            binding.btnUnlock.setBackgroundResource(R.drawable.bg_btn_unlock_liveroom_send_message)
        } else {
            binding.ivUnlockIcon.setImageResource(R.raw.uu)
            binding.tvUnlockTitle.setText(R.string.program_for_live_close)
            binding.btnUnlock.setText(R.string.watch_for_free)
            binding.btnUnlock.setBackgroundResource(R.drawable.bg_btn_unlock_liveroom)
        }
    }

    fun update(millisUntilFinished: Long, maxMills: Long) {
        // The bar width is the used-up share of the container's current width. With a 600 px
        // container and 15000 ms left of 60000, it is 600 × 0.75 = 450 px. Before the container is
        // measured its width is 0, so the bar stays empty.
        val progress = binding.clContainer.width * (1 - millisUntilFinished.toFloat() / maxMills)
        binding.viewProgress.layoutParams.width = progress.toInt()
        binding.viewProgress.requestLayout()
        // Integer division drops the remainder, so 15999 ms shows as 15 seconds.
        val seconds = (millisUntilFinished / 1000).toInt()
        binding.tvUnlockTips.text =
            ResourceUtils.instance.getIntString(R.string.live_preview_timeout, seconds)
    }
}
