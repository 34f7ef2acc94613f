/*
 * Resets the owning screen's playback UI when a MediaPlayer finishes. The code casts target by
 * kind, so a kind and target that do not match throw ClassCastException.
 */
package media

import android.media.MediaPlayer
import app.theme.AudioPlayerFragment
import com.elravan.lib_base.util.millis2Time
import com.zlw.main.recorderlib.widget.cutvideo.VideoTrimmerView
import crkj.eopen.R

/**
 * 多个播放页面共用的 OnCompletionListener，按 kind 分发。
 *  - kind 0：AudioPlaybackHelper
 *  - kind 1：VideoTrimmerView
 *  - 其他：AudioPlayerFragment
 */
internal class MediaCompletionListener(
    val kind: Int,
    val target: Any
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        when (kind) {
            0 -> (target as AudioPlaybackHelper).apply {
                // Removes any pending progress refresh before the bar is reset.
                handler.removeCallbacks(progressUpdater)
                resetProgress()
                updatePlayState(true)
            }
            1 -> VideoTrimmerView.d(target as VideoTrimmerView)
            else -> (target as AudioPlayerFragment).apply {
                handler?.removeCallbacks(progressUpdater)
                // Shows the full duration as the elapsed time; if mediaPlayer is null, the !!
                // throws NullPointerException.
                binding.tvTime.text = mediaPlayer?.duration?.toLong()!!.millis2Time()
                binding.ivPlay.setImageResource(R.mipmap.icon_state_play)
                // Kept false to match the play icon set just above.
                isPlaying = false
            }
        }
    }
}
