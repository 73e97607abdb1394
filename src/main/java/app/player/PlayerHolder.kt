/*
 * Keeps one shared ExoPlayer, built from the app context on the first getPlayer call.
 * releasePlayer frees it, so the next call builds a new one.
 */
package app.player

import com.google.android.exoplayer2.ExoPlayer as Player
import app.nav.directions.AppContextHolder

object PlayerHolder {
    private var player: Player? = null

    fun getPlayer(): Player {
        if (player == null) {
            player = Player.Builder(AppContextHolder.context).build()
        }
        return player!!
    }

    fun releasePlayer() {
        player?.release()
        player = null
    }
}
