/*
 * MediaPlayer prepared-callback whose mode, fixed at construction, picks the owner's type and the
 * start-up steps. Modes 0 to 2 treat the owner as the record-video fragment and any other mode as
 * the bottom audio dialog. Mode 0 resizes the video view and starts it, also starting the
 * fragment's player from zero when a playback path is set. Mode 1 starts the newly prepared player
 * with the video rewound, and mode 2 starts the player, the countdown timer and recording
 * together.
 */
package app.dispatch;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.elravan.eopen.databinding.FragmentRecordVideoBinding;
import com.elravan.eopen.player.dialog.BottomPlayAudioDialog;
import com.elravan.lib_base.util.ExtKt;

import crkj.eopen.R;

public final class PlayerPreparedHandler implements MediaPlayer.OnPreparedListener {

    public final int mode;

    public final LifecycleOwner owner;

    public PlayerPreparedHandler(LifecycleOwner owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mp) {
        LifecycleOwner lifecycleOwner = this.owner;
        switch (this.mode) {
            case 0:
                RecordVideoFragment recordVideoFragment = (RecordVideoFragment) lifecycleOwner;
                View videoView = ((FragmentRecordVideoBinding) recordVideoFragment.getBinding()).vv;
                int videoWidth = mp.getVideoWidth();
                int videoHeight = mp.getVideoHeight();
                int width = videoView.getWidth();
                int height = videoView.getHeight();
                ExtKt.logE(new StringBuilder("xxx - vWidth = ").append(width).append(" - vHeight = ").append(height)
                        .append(" - width = ").append(videoWidth).append(" - height = ")
                        .append(videoHeight).toString());
                // Scale the view height to keep the video's aspect ratio at the current width
                ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
                layoutParams.width = width;
                // For example, a 1280x720 video in a 1080-pixel-wide view gives 720*1080/1280 =
                // 607, since integer division truncates. A video width of 0 throws
                // ArithmeticException here.
                layoutParams.height = (videoHeight * width) / videoWidth;
                videoView.setLayoutParams(layoutParams);
                String path = recordVideoFragment.playbackPath;
                // A null or empty playbackPath counts as having no path.
                boolean hasPath = true;
                if (path == null || path.length() == 0) {
                    hasPath = false;
                }
                if (hasPath) {
                    // Only when a path and an existing player are both present does the player
                    // rewind, start and get a mode-0 CompletionHandler so it repeats while the
                    // video plays. Otherwise only the video view starts.
                    MediaPlayer mediaPlayer = recordVideoFragment.mediaPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.seekTo(0);
                        MediaPlayer mediaPlayer2 = recordVideoFragment.mediaPlayer;
                        if (mediaPlayer2 != null) {
                            mediaPlayer2.start();
                        }
                        MediaPlayer mediaPlayer3 = recordVideoFragment.mediaPlayer;
                        if (mediaPlayer3 != null) {
                            mediaPlayer3.setOnCompletionListener(new CompletionHandler(0, recordVideoFragment));
                        }
                        ((FragmentRecordVideoBinding) recordVideoFragment.getBinding()).vv.start();
                        return;
                    }
                }
                ((FragmentRecordVideoBinding) recordVideoFragment.getBinding()).vv.start();
                return;
            // ResourceObserver registers this mode on a player it rebuilds from playbackPath. The
            // prepared player starts and the video view rewinds to zero so the two begin together.
            case 1:
                RecordVideoFragment recordVideoFragment2 = (RecordVideoFragment) lifecycleOwner;
                mp.start();
                ((FragmentRecordVideoBinding) recordVideoFragment2.getBinding()).vv.seekTo(0);
                ((FragmentRecordVideoBinding) recordVideoFragment2.getBinding()).vv.start();
                return;
            // Starting the prepared player, the countdown timer and the recording in one step
            // keeps them aligned. startRecording is a static helper that takes the fragment.
            case 2:
                RecordVideoFragment recordVideoFragment3 = (RecordVideoFragment) lifecycleOwner;
                mp.start();
                recordVideoFragment3.countdownTimer.start();
                RecordVideoFragment.startRecording(recordVideoFragment3);
                return;
            // Visibility 8 and 0 are View.GONE and View.VISIBLE. The round progress indicator
            // hides and the play button shows the pause icon. The dialog's player starts if
            // present, then the dialog is marked prepared and unpaused and its progress timer
            // begins.
            default:
                BottomPlayAudioDialog dialog = (BottomPlayAudioDialog) lifecycleOwner;
                dialog.binding.pbRound.setVisibility(8);
                dialog.binding.ivPlay.setVisibility(0);
                dialog.binding.ivPlay.setImageResource(R.mipmap.icon_text_listen_pause);
                MediaPlayer dialogPlayer = dialog.mediaPlayer;
                if (dialogPlayer != null) {
                    dialogPlayer.start();
                }
                dialog.setPrepared(true);
                dialog.setPaused(false);
                dialog.startProgressTimer();
                return;
        }
    }
}
