/*
 * Runs one of two actions on a RecordAudioFragment, chosen by kind: 0 calls mergeRecordDynamic,
 * and any other value calls togglePlay.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final RecordAudioFragment owner;

    public DelayedRunnable(RecordAudioFragment recordAudioFragment, int i) {
        this.kind = i;
        this.owner = recordAudioFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RecordAudioFragment fragment = this.owner;
                // Each branch throws here if no fragment was passed, so no action runs on null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.mergeRecordDynamic();
                return;
            default:
                RecordAudioFragment fragment2 = this.owner;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                fragment2.togglePlay();
                return;
        }
    }
}
