// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.common.helper.EaseChatRowVoicePlayer): plays
// one voice message at a time with MediaPlayer.
package com.hyphenate.easeui.common.helper

import android.media.MediaPlayer

class EaseChatRowVoicePlayer {
    var player: MediaPlayer? = null
        private set
    var playingId: String? = null
        private set

    fun play(messageId: String, path: String) {
        stop()
        val p = MediaPlayer()
        try {
            p.setDataSource(path)
            p.setOnCompletionListener(EaseVoicePlayerCompletionListener(this, 0))
            p.prepare()
            p.start()
            player = p
            playingId = messageId
        } catch (e: Exception) {
            p.release()
        }
    }

    fun stop() {
        player?.let {
            try {
                it.stop()
            } catch (e: IllegalStateException) {
            }
            it.release()
        }
        player = null
        playingId = null
    }

    companion object {
        /** Playback ended: the player is let go. */
        @JvmStatic
        fun onPrimaryCompletion(voicePlayer: EaseChatRowVoicePlayer, mediaPlayer: MediaPlayer) {
            voicePlayer.stop()
        }

        /** A player that is not the current one ended: it is released. */
        @JvmStatic
        fun onSecondaryCompletion(voicePlayer: EaseChatRowVoicePlayer, mediaPlayer: MediaPlayer) {
            mediaPlayer.release()
        }
    }
}
