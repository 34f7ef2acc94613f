package player

import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * Keeps the list players that were paused when their item left the screen, so that a new
 * "play the most visible video" pass can release them first.
 */
class PlayerManager private constructor() {
    val pausedPlayers: MutableList<BaseVideoView<*>> = ArrayList()

    /** Releases every player paused off screen and forgets them. */
    fun reset() {
        for (player in pausedPlayers) {
            player.release()
        }
        pausedPlayers.clear()
    }

    /** Same as reset: each kept player is released by itself. */
    fun releaseByPlayer() {
        reset()
    }

    companion object {
        val instance: Lazy<PlayerManager> = lazy { PlayerManager() }
    }
}
