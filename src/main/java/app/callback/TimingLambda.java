/*
 * No-argument callback that writes an elapsed time into TestActivity: kind 0 sets the
 * download-then-play label and kind 1 the OSS playback label, each as the current time minus
 * startTime in milliseconds. Any other kind throws IllegalStateException.
 */
package app.callback;

import com.elravan.eopen.databinding.ActivityTestBinding;
import com.elravan.eopen.ui.TestActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TimingLambda extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    /**
     * target is typed Object, but both handled kinds cast it to TestActivity, so any other object
     * fails with ClassCastException when invoke runs.
     */
    public TimingLambda(Object target, long startTime, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.startTime = startTime;
    }
    public final long startTime;
    public final Object target;
    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0: {
                long op = System.currentTimeMillis();
                ((ActivityTestBinding) ((TestActivity) target).getBinding()).tvPlayLocalTime.setText("先下载再播放耗时：" + (op - startTime));
            }
            break;
            case 1: {
                long ap = System.currentTimeMillis();
                ((ActivityTestBinding) ((TestActivity) target).getBinding()).tvPlayOssTime.setText("OSS播放耗时：" + (ap - startTime));
            }
            break;
            default: {
                throw new IllegalStateException("Compose runtime internal kind default: not part of this app");
            }
        }
        return Unit.INSTANCE;
    }
}
