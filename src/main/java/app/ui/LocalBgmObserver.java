/*
 * Observes a Resource, updates its entry in the local BGM collection through LocalResUtil, then
 * asks the owning fragment to reload its list so the change appears.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.elravan.lib_base.net.data.model.Resource;
import com.elravan.lib_base.util.LocalResUtil;

import kotlin.jvm.internal.Intrinsics;

public final class LocalBgmObserver implements Observer {
    /**
     * Mode 0 passes 0 to updateLocalBGMCollection, and any other value passes 1.
     */
    public final int mode;
    public final RecordSoundListFragment owner;

    public LocalBgmObserver(RecordSoundListFragment recordSoundListFragment, int i) {
        this.mode = i;
        this.owner = recordSoundListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        Resource resource = (Resource) obj;
        RecordSoundListFragment recordSoundListFragment = this.owner;
        switch (i) {
            case 0:
                // A null owner fails here before the collection is touched. The reload runs after
                // the update, so it reads the changed collection.
                Intrinsics.checkNotNullParameter(recordSoundListFragment, "this$0");
                LocalResUtil.Companion.getINSTANCE().updateLocalBGMCollection(resource, 0);
                recordSoundListFragment.loadBgmList();
                return;
            default:
                Intrinsics.checkNotNullParameter(recordSoundListFragment, "this$0");
                LocalResUtil.Companion.getINSTANCE().updateLocalBGMCollection(resource, 1);
                recordSoundListFragment.loadBgmList();
                return;
        }
    }
}
