/*
 * Plays one anchor video, or shows an unlock panel when the video is locked and the account lacks
 * VIP or lifetime status. The media info arrives as a serializable argument and is read lazily.
 * onViewCreated chooses between the lock view and the video view. onResume attaches the shared
 * PlayerHolder player and prepares this video's URL, and onPause stops and detaches it, so one
 * player passes between fragments as each resumes.
 */
package com.peltador.hot.ui.home.other

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.data.model.anchor.AnchorMediaInfo
import com.peltador.hot.databinding.FragmentVideoDetailBinding
import com.google.android.exoplayer2.MediaItem
import com.peltador.hot.util.AppLogger as LogUtil
import app.player.PlayerHolder
import app.player.ProfileNavDirections
import app.util.AccountManager
import app.ui.ext.loadImage

class VideoDetailFragment : BaseFragment<FragmentVideoDetailBinding>(R.layout.fragment_video_detail) {

    private val videoInfo: AnchorMediaInfo by lazy {
        // The cast targets a non-null type, so it throws if the arguments are missing or hold
        // another type under this key.
        arguments?.getSerializable(PARAM_VIDEO_INFO) as AnchorMediaInfo
    }

    companion object {
        private const val PARAM_VIDEO_INFO = "param_video_info"

        @JvmStatic
        fun newInstance(anchorVideoInfo: AnchorMediaInfo): VideoDetailFragment = VideoDetailFragment().apply {
            arguments = Bundle().also {
                it.putSerializable(PARAM_VIDEO_INFO, anchorVideoInfo)
            }
        }
    }

    private fun showLockView() {
        dataBinding?.run {
            playerView.isVisible = false
            clUnlockContainer.isVisible = true
        }
    }

    private fun showVideo() {
        dataBinding?.run {
            playerView.isVisible = true
            clUnlockContainer.isVisible = false
            ivBg.loadImage(videoInfo.thumbnail, true)
            playerView.requestFocus()
        } ?: return
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.btnRecharge -> {
                // The recharge button leads to the profile destination, passing 4, and navigates
                // from mainFragment.
                val directions = ProfileNavDirections.toProfile(4)
                safeNavigation(R.id.mainFragment, directions)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtil.d("onPause")
        // Stop the shared player and detach it from this view
        dataBinding?.playerView?.player?.stop()
        dataBinding?.playerView?.player = null
    }

    override fun onResume() {
        super.onResume()
        LogUtil.d("onResume")
        // Reuse the shared player for this video
        val player = PlayerHolder.getPlayer()
        // The player is shared, so it is stopped first to halt whatever item it held. The true
        // argument to setMediaItem then starts the new URL from position zero.
        player.stop()
        dataBinding?.playerView?.player = player
        player.playWhenReady = true
        player.setMediaItem(MediaItem.fromUri(videoInfo.url), true)
        player.prepare()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding?.listener = this
        when {
            // The lock view appears only when both conditions hold. For example, locked 1 without
            // VIP locks the video, while locked 1 with VIP plays it.
            !AccountManager.isVipOrLifetime() && videoInfo.locked == 1 -> showLockView()
            else -> showVideo()
        }
    }
}
