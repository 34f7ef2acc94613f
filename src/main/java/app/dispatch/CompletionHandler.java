/*
 * MediaPlayer completion listener whose mode, fixed at construction, decides what type the stored
 * target is cast to and what runs when playback ends. Mode 0 replays the record-video fragment's
 * player, mode 1 hands off to the audio player manager with a callback, and mode 2 goes to the
 * voice view holder. Any other mode resets a bottom audio dialog. A mode that does not match the
 * target's real type fails with ClassCastException only when completion fires.
 */
package app.dispatch;

import android.media.MediaPlayer;

import com.elravan.eopen.databinding.FragmentRecordVideoBinding;
import com.elravan.eopen.player.dialog.BottomPlayAudioDialog;
import com.elravan.lib_base.util.AudioPlayerManager;
import com.hyphenate.easeui.feature.chat.viewholders.EaseVoiceViewHolder;

import crkj.eopen.R;

import kotlin.jvm.functions.Function0;

public final class CompletionHandler implements MediaPlayer.OnCompletionListener {

    public final int mode;

    public final Object target;

    public CompletionHandler(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                RecordVideoFragment fragment = (RecordVideoFragment) obj;
                // The fragment's player rewinds to zero and starts again only while the video view
                // is still playing, so it keeps repeating for as long as the video runs.
                if (((FragmentRecordVideoBinding) fragment.getBinding()).vv.isPlaying()) {
                    MediaPlayer player = fragment.mediaPlayer;
                    if (player != null) {
                        player.seekTo(0);
                    }
                    MediaPlayer player2 = fragment.mediaPlayer;
                    if (player2 != null) {
                        player2.start();
                    }
                }
                return;
            case 1:
                AudioPlayerManager.onPlaybackComplete((Function0) obj, mediaPlayer);
                return;
            case 2:
                EaseVoiceViewHolder.a((EaseVoiceViewHolder) obj, mediaPlayer);
                return;
            // Every mode other than 0 to 2 lands here. The dialog shows the play icon, sets its
            // seek bar to 0 and clears both paused and prepared, so its state reads as an
            // unprepared player.
            default:
                BottomPlayAudioDialog dialog = (BottomPlayAudioDialog) obj;
                dialog.binding.ivPlay.setImageResource(R.mipmap.icon_text_listen_play);
                dialog.binding.sb.setProgress(0);
                dialog.setPaused(false);
                dialog.setPrepared(false);
                return;
        }
    }
}
