/*
 * Center popup that creates an ExoPlayer in onCreate, binds it to the layout's player view and
 * plays the URL at once. The player is released in onDismiss. Both close and report dismiss, and
 * report then calls onReport.
 */
package com.peltador.hot.ui.dialog

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.lxj.xpopup.core.CenterPopupView
import com.peltador.hot.R
import com.peltador.hot.databinding.LayoutVideoPreviewPopupBinding

/** Plays a chat video; report closes it and tells onReport. */
class VideoPreviewDialog(
    context: Context,
    private val videoUrl: String,
    private val onReport: () -> Unit
) : CenterPopupView(context) {
    /**
     * Exists only from onCreate to onDismiss.
     */
    private var player: ExoPlayer? = null

    override fun getImplLayoutId() = R.layout.layout_video_preview_popup

    override fun onCreate() {
        super.onCreate()
        val binding = LayoutVideoPreviewPopupBinding.bind(popupImplView)
        player = ExoPlayer.Builder(context).build().also {
            binding.playerView.player = it
            it.setMediaItem(MediaItem.fromUri(videoUrl))
            it.prepare()
            // Playback starts by itself as soon as prepare has buffered enough.
            it.playWhenReady = true
        }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.ivReport.setOnClickListener {
            dismiss()
            onReport()
        }
    }

    override fun onDismiss() {
        // Releasing frees the player's resources. Nulling the field makes a later dismiss skip the
        // release.
        player?.release()
        player = null
        super.onDismiss()
    }
}
