package app.dispatch;

import androidx.camera.video.L_2;
import androidx.camera.video.a0_2;
import androidx.camera.video.c0;
import androidx.core.util.Consumer;

public final class RecordEventConsumer implements Consumer {

    public final RecordVideoFragment owner;

    public RecordEventConsumer(RecordVideoFragment recordVideoFragment) {
        this.owner = recordVideoFragment;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        RecordVideoFragment recordVideoFragment = this.owner;
        c0 event = (c0) obj;
        // Events of any other type are ignored.
        if (event instanceof a0_2) {
            // When b is non-zero, the active recording is closed and cleared. When b is zero, the
            // preview of filePath is shown.
            if (((a0_2) event).b != 0) {
                L_2 recording = recordVideoFragment.activeRecording;
                if (recording != null) {
                    recording.close();
                    recordVideoFragment.activeRecording = null;
                    return;
                }
                return;
            }
            recordVideoFragment.showVideoPreview(recordVideoFragment.filePath);
        }
    }
}
