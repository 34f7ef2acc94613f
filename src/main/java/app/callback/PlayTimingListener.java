/*
 * Once a MediaPlayer finishes preparing, starts playback, shows a toast and logs the milliseconds
 * since startTime. Kind 0 logs under tag xxx, and other kinds use the single-argument logE.
 */
package app.callback;

import android.media.MediaPlayer;

import com.elravan.lib_base.util.ExtKt;

public final class PlayTimingListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final long startTime;
    public PlayTimingListener(long startTime, int kind) {
        this.kind = kind;
        this.startTime = startTime;
    }
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (kind) {
            case 0: {
                mediaPlayer.start();
                ExtKt.toast("开始录音...");
                // Example: with startTime 1000 and the player prepared at 1350, the log shows
                // time1 = 350.
                long time1 = System.currentTimeMillis();
                ExtKt.logE("xxx", "time1 = " + (time1 - startTime));
            }
            break;
            default: {
                mediaPlayer.start();
                ExtKt.toast("开始录音...");
                long time = System.currentTimeMillis();
                ExtKt.logE("xxx - time = " + (time - startTime));
            }
        }
    }
}
