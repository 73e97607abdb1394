/*
 * Shows the screen after a live stream ends, in phases. setAnchorInfo fills the anchor's cover,
 * avatar and bound data and shows only the loading animation. After that, either setLiveEndInfo
 * reveals the audience count, duration and a recommendation list, or setLoadFailed stops the
 * loader. The close button, the follow button and each recommendation item all report through the
 * one Listener stored by setOnItemClickListener. While no listener is set, taps only change local
 * UI.
 */
package com.peltador.hot.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.util.format.DurationFormatter
import app.ui.ext.animateClick
import app.ui.ext.loadImage
import com.peltador.hot.R
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.data.model.live.EndedLiveInfo
import com.peltador.hot.data.model.live.RecommendLiveInfo
import com.peltador.hot.databinding.ViewLiveEndBinding
import com.peltador.hot.ui.adapter.RecommendLiveAdapter

class LiveEndView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    private val binding =
        ViewLiveEndBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: Listener? = null

    init {
        binding.ivClose.animateClick()
        binding.ivClose.setOnClickListener {
            listener?.onClose()
        }
        binding.tvFollow.setOnClickListener {
            // The button hides itself before the callback runs, so one tap is reported once, and
            // this view has no code that shows it again.
            binding.tvFollow.isVisible = false
            listener?.onFollow()
        }
    }

    fun setAnchorInfo(anchorInfo: AnchorInfo) {
        binding.anchorInfo = anchorInfo
        binding.ivCover.loadImage(anchorInfo.coverUrl, true, R.drawable.placeholder_blur_background)
        binding.ivAvatar.loadImage(anchorInfo.avatar, false, R.drawable.ic_account)

        binding.lottieLoading.isVisible = true
        // isInvisible keeps the list and info container in the layout, so they hold their space
        // while only the loader shows.
        binding.rvLiveRecommend.isInvisible = true
        binding.clLiveInfoContainer.isInvisible = true
    }

    fun setLiveEndInfo(endedLiveInfo: EndedLiveInfo) {
        binding.lottieLoading.isVisible = false
        binding.rvLiveRecommend.isVisible = true
        binding.clLiveInfoContainer.isVisible = true

        binding.tvLiveAudiences.text = endedLiveInfo.audiences
        // The duration is multiplied by 1000, so it is read as seconds and passed on as
        // milliseconds: 90 becomes 90000.
        binding.tvLiveDuration.text = DurationFormatter.format(endedLiveInfo.duration * 1000L)
        // A new adapter is built on every call. Its click lambda reads listener at tap time, so a
        // listener set later still gets item clicks.
        binding.rvLiveRecommend.adapter =
            RecommendLiveAdapter().apply {
                setOnItemClickListener { recommendLiveInfo ->
                    listener?.onRecommendClick(recommendLiveInfo)
                }
                setList(endedLiveInfo.items)
            }
    }

    fun setLoadFailed() {
        binding.lottieLoading.isVisible = false
    }

    fun setOnItemClickListener(listener: Listener?) {
        this.listener = listener
    }

    interface Listener {
        fun onClose()

        fun onFollow()

        fun onRecommendClick(info: RecommendLiveInfo)
    }
}
