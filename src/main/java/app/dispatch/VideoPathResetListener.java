/*
 * Completion listener that, when a player finishes, points the fragment's video view at the stored
 * path again. It also pauses the fragment's own player if that player is still playing, leaving
 * the video loaded but not restarted.
 */
package app.dispatch;

import android.media.MediaPlayer;

import com.elravan.eopen.databinding.FragmentRecordVideoBinding;

public final class VideoPathResetListener implements MediaPlayer.OnCompletionListener {

    public final RecordVideoFragment owner;
    public final String path;

    public VideoPathResetListener(RecordVideoFragment recordVideoFragment, String path) {
        this.owner = recordVideoFragment;
        this.path = path;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        RecordVideoFragment recordVideoFragment = this.owner;
        String videoPath = this.path;
        ((FragmentRecordVideoBinding) recordVideoFragment.getBinding()).vv.setVideoPath(videoPath);
        MediaPlayer mediaPlayer2 = recordVideoFragment.mediaPlayer;
        boolean playing = false;
        // A null player counts as not playing, so nothing is paused.
        if (mediaPlayer2 != null && mediaPlayer2.isPlaying()) {
            playing = true;
        }
        if (playing) {
            MediaPlayer mediaPlayer3 = recordVideoFragment.mediaPlayer;
            if (mediaPlayer3 != null) {
                mediaPlayer3.pause();
            }
        }
    }
}
