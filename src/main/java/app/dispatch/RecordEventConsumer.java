/*
 * CameraX recording-event consumer for the record-video fragment that acts only on Finalize
 * events. On an error it closes and clears the fragment's active recording. On success it shows
 * the preview of the file at the fragment's filePath.
 */
package app.dispatch;

import androidx.camera.video.Recording;
import androidx.camera.video.VideoRecordEvent;
import androidx.core.util.Consumer;

public final class RecordEventConsumer implements Consumer<VideoRecordEvent> {

    public final RecordVideoFragment owner;

    public RecordEventConsumer(RecordVideoFragment recordVideoFragment) {
        this.owner = recordVideoFragment;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(VideoRecordEvent obj) {
        RecordVideoFragment recordVideoFragment = this.owner;
        VideoRecordEvent event = obj;
        if (event instanceof VideoRecordEvent.Finalize) {
            // A non-zero error code means the recording finished with an error. Setting
            // activeRecording to null after close leaves the fragment holding no closed recording.
            // Start and status events fall through and are ignored.
            if (((VideoRecordEvent.Finalize) event).getError() != 0) {
                Recording recording = recordVideoFragment.activeRecording;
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
