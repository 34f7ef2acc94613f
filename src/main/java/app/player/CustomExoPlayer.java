/*
 * Extends the ExoPlayer-based media player so that a caller can hand it a ready MediaSource
 * directly.
 */
package app.player;

import android.content.Context;

import com.google.android.exoplayer2.source.MediaSource;

import xyz.doikki.videoplayer.exo.ExoMediaPlayer;

public final class CustomExoPlayer extends ExoMediaPlayer {
    public CustomExoPlayer(Context context) {
        super(context);
    }

    /**
     * Only stores the source in the inherited field; it neither prepares the player nor starts
     * playback.
     */
    public final void setMediaSource(MediaSource mediaSource) {
        this.mMediaSource = mediaSource;
    }
}
