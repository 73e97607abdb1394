package app.endcall.transition

import android.app.Activity
import app.analytics.trackPlayVideoFailed
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.peltador.hot.analysis.EventLogger

/**
 * The recorded video of a robot call: loaded when the call is answered, so it can start at once
 * on the calling screen. A video that ends, or cannot be played, completes the call.
 */
object RobotVideoController {
    val instance: RobotVideoController
        get() = this

    var player: ExoPlayer? = null
        private set

    /** True once the video is ready to play. */
    var isLoaded = false
        private set

    var onComplete: () -> Unit = {}

    private var onReady: (() -> Unit)? = null

    fun playVideo(activity: Activity, url: String, userId: String) {
        release()
        val exoPlayer = ExoPlayer.Builder(activity).build()
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> if (!isLoaded) {
                        isLoaded = true
                        onReady?.invoke()
                        onReady = null
                    }

                    Player.STATE_ENDED -> onComplete()
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                EventLogger.trackPlayVideoFailed(userId, url, error.message)
                // Without a player the calling screen ends the call as soon as it opens.
                val complete = onComplete
                release()
                complete()
            }
        })
        exoPlayer.setMediaItem(MediaItem.fromUri(url))
        exoPlayer.playWhenReady = false
        exoPlayer.prepare()
        player = exoPlayer
    }

    /** Runs [onReady] once the video is ready, at once if it already is. */
    fun setup(onReady: () -> Unit) {
        if (isLoaded) onReady() else this.onReady = onReady
    }

    fun release() {
        player?.release()
        player = null
        isLoaded = false
        onReady = null
        onComplete = {}
    }
}
