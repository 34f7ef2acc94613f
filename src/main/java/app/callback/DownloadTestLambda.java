/*
 * Starts a test download of a background MP3 through DownloadUtil. It passes a ViewModelCallback
 * (kind 3) built from the activity and the moment the download began, so the callback has both
 * values when it runs.
 */
package app.callback;

import app.api.call.ViewModelCallback;
import com.elravan.eopen.ui.TestActivity;
import com.elravan.lib_base.util.DownloadUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DownloadTestLambda extends Lambda implements Function0 {
    public final TestActivity activity;
    public DownloadTestLambda(TestActivity activity) {
        super(0);
        this.activity = activity;
    }
    @Override
    public final Object invoke() {
        final long startTime = System.currentTimeMillis();
        DownloadUtil.Companion.getINSTANCE().downloadResTest("https://video.example/resource/audio/background/bk9.mp3",
                "kb9.mp3", new ViewModelCallback(activity, startTime, 3));
        return Unit.INSTANCE;
    }
}
