/*
 * LiveData observer for the record-video fragment with two modes. Mode 0 receives a chosen
 * resource, shows its name, stores its local path as playbackPath and its resource id as
 * outputPath, and reveals the delete control. Any other mode ignores the value and acts only while
 * the preview is shown. It rebuilds the fragment's player from playbackPath, or resumes the video
 * view when there is no path. A rebuilt player is started by a mode-1 PlayerPreparedHandler once
 * it is prepared.
 */
package app.dispatch;

import android.media.MediaPlayer;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.elravan.eopen.databinding.FragmentRecordVideoBinding;
import com.elravan.lib_base.net.data.model.Resource;
import com.elravan.lib_base.net.data.model.ResourceS;

import java.io.IOException;

public final class ResourceObserver implements Observer {

    public final int mode;

    public final RecordVideoFragment owner;

    public ResourceObserver(RecordVideoFragment recordVideoFragment, int mode) {
        this.mode = mode;
        this.owner = recordVideoFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        try {
            switch (this.mode) {
                case 0: {
                    ResourceS resourceS = (ResourceS) obj;
                    RecordVideoFragment fragment = this.owner;
                    TextView tvBGMName = ((FragmentRecordVideoBinding) fragment.getBinding()).tvBGMName;
                    Resource content = resourceS.getContent();
                    // When content is null, the name text and outputPath become null, but
                    // playbackPath and the delete control are still set.
                    tvBGMName.setText(content != null ? content.getShowName() : null);
                    fragment.playbackPath = resourceS.getLocalBGMPath();
                    Resource content1 = resourceS.getContent();
                    fragment.outputPath = content1 != null ? content1.getResourceId() : null;
                    ((FragmentRecordVideoBinding) fragment.getBinding()).llDeleteBGM.setVisibility(0);
                    return;
                }
                default: {
                    RecordVideoFragment fragment = this.owner;
                    // With the preview hidden, nothing happens.
                    if (fragment.previewShown) {
                        String path = fragment.playbackPath;
                        if (path != null && path.length() != 0) {
                            // The old player is released before it is replaced, freeing its native
                            // resources. The new one then goes through setDataSource, prepareAsync
                            // and the mode-1 prepared listener.
                            MediaPlayer previous = fragment.mediaPlayer;
                            if (previous != null) {
                                previous.release();
                            }
                            MediaPlayer player = new MediaPlayer();
                            fragment.mediaPlayer = player;
                            player.setDataSource(fragment.playbackPath);
                            MediaPlayer player1 = fragment.mediaPlayer;
                            if (player1 != null) {
                                player1.prepareAsync();
                            }
                            MediaPlayer player2 = fragment.mediaPlayer;
                            if (player2 != null) {
                                player2.setOnPreparedListener(new PlayerPreparedHandler(fragment, 1));
                            }
                        } else {
                            ((FragmentRecordVideoBinding) fragment.getBinding()).vv.resume();
                        }
                    }
                    return;
                }
            }
        } catch (IOException e) {
            // An IOException from setDataSource is rethrown unchecked, so it propagates out of
            // onChanged.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
