// Stand-in for RxFFmpeg (not served; it carries its own FFmpeg .so): the same calls, running the
// FFmpeg executable that the JAVE binaries (ws.schild:jave-nativebin-*) ship, as a process.
package io.microshow.rxffmpeg;

public class RxFFmpegProgress {
    public static final int STATE_PROGRESS = 1;
    public static final int STATE_FINISH = 2;
    public static final int STATE_CANCEL = 3;

    public int state;
    public int progress;
    public long progressTime;

    public RxFFmpegProgress(int state, int progress, long progressTime) {
        this.state = state;
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
