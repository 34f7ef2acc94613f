// Stand-in for RxFFmpeg (not served; it carries its own FFmpeg .so): the same calls, running the
// FFmpeg executable that the JAVE binaries (ws.schild:jave-nativebin-*) ship, as a process.
package io.microshow.rxffmpeg;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class RxFFmpegSubscriber extends DisposableSubscriber<RxFFmpegProgress> {
    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public void onNext(RxFFmpegProgress value) {
        if (value.state == RxFFmpegProgress.STATE_FINISH) {
            onFinish();
        } else if (value.state == RxFFmpegProgress.STATE_CANCEL) {
            onCancel();
        } else {
            onProgress(value.progress, value.progressTime);
        }
    }

    @Override
    public void onError(Throwable t) {
        onError(t.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
