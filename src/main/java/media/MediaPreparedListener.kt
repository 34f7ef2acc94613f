/*
 * Handles MediaPlayer preparation for several screens: it casts target by kind and then configures
 * the view, starts playback, or notifies listeners. Each kind expects a specific target class, and
 * a mismatch throws ClassCastException.
 */
package media

import android.media.MediaPlayer
import app.player.PlayerListeners
import app.theme.AudioPlayerFragment
import com.elravan.lib_base.util.millis2Time
import com.luck.picture.lib.interfaces.OnPlayerListener
import com.zlw.main.recorderlib.widget.cutvideo.VideoTrimmerView
import crkj.eopen.R

/**
 * 多个播放页面共用的 OnPreparedListener，按 kind 分发。
 *  - kind 0：AudioPlaybackHelper
 *  - kind 1：VideoTrimmerView
 *  - kind 2：PlayerListeners，开始播放并逐个通知 OnPlayerListener
 *  - 其他：AudioPlayerFragment
 */
internal class MediaPreparedListener(
    val kind: Int,
    val target: Any
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        when (kind) {
            0 -> {
                // Read before apply, so the branch depends on whether the player is already
                // running at preparation time.
                val isPlaying = mp.isPlaying
                (target as AudioPlaybackHelper).apply {
                    if (isPlaying) {
                        // Duration is in milliseconds, so seek bar values share that scale.
                        seekBar.max = mp.duration
                        handler.run {
                            post(progressUpdater)
                            post(progressUpdater)
                        }
                        setPlayingState(true)
                        playButton.setImageResource(R.drawable.ps_ic_audio_stop)
                    } else {
                        // A player that is not running gets the same reset as on completion.
                        handler.removeCallbacks(progressUpdater)
                        resetProgress()
                        updatePlayState(true)
                    }
                }
            }
            1 -> {
                mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT)
                VideoTrimmerView.b(target as VideoTrimmerView, mp)
            }
            2 -> {
                // Playback starts before any listener is notified.
                mp.start()
                val owner = target as PlayerListeners
                var i = 0
                // The size is re-read on each pass; every element must be an OnPlayerListener, or
                // the cast throws.
                while (i < owner.listeners.size) {
                    (owner.listeners[i] as OnPlayerListener).a()
                    i++
                }
            }
            else -> {
                // This statement smart-casts target, so the lines below use it as the fragment.
                target as AudioPlayerFragment
                target.binding.tvTime.text = "00:00"
                // Formats the duration with millis2Time; if mediaPlayer is null, the !! throws
                // NullPointerException, as does the line below.
                target.binding.tvDuration.text = target.mediaPlayer?.duration?.toLong()!!.millis2Time()
                target.binding.sb.max = target.mediaPlayer!!.duration
                target.binding.ivPlay.setImageResource(R.mipmap.icon_state_pause)
                // The progress refresh is posted before start, and isPlaying is set to true to
                // match the pause icon.
                target.handler?.post(target.progressUpdater)
                target.mediaPlayer?.start()
                target.isPlaying = true
            }
        }
    }
}
