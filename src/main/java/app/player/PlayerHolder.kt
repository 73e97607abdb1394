package app.player

import app.media.player.core.Player
import app.media.player.core.PlayerBuilders
import app.nav.directions.AppContextHolder

object PlayerHolder {
    private var player: Player? = null

    /**
     * Built on the first call, and rebuilt on the next call after releasePlayer.
     */
    fun getPlayer(): Player {
        if (player == null) {
            player = PlayerBuilders.PlayerBuilder(AppContextHolder.context).build()
        }
        return player!!
    }

    fun releasePlayer() {
        player?.release()
        player = null
    }
}
