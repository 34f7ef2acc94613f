/*
 * Shows a list of background-music resources in one of three modes and marks the entry whose show
 * name matches the name given at construction. initData attaches the adapter to the items list,
 * observes the view-model result for the current mode and two event-bus channels, then calls
 * loadBgmList. loadBgmList uses the locally cached list for the mode when it has entries and
 * otherwise asks the view model to fetch it. showBgmList rebuilds items from a resource list and
 * refreshes the adapter.
 */
package app.ui;

import app.dispatch.MultiTypeAdapter;

import app.user.callback.ObserverFunctionAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import api.request.BaseVbFragment;

import com.elravan.eopen.databinding.FragmentRecordSoundListBinding;
import com.elravan.eopen.publish.viewmodel.PublishViewModel;
import com.elravan.lib_base.data.Singleton;
import com.elravan.lib_base.net.data.model.Resource;
import com.elravan.lib_base.net.data.model.ResourceS;
import com.elravan.lib_base.util.LocalResUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RecordSoundListFragment extends BaseVbFragment<PublishViewModel, FragmentRecordSoundListBinding> {
    public final MultiTypeAdapter adapter;
    /**
     * Holds ResourceS wrappers built by showBgmList; it is the list given to the adapter in
     * initData.
     */
    public final ArrayList items;
    // 1 = all BGM, 2 = collected BGM, 3 = used BGM
    public final int mode;
    /**
     * Compared with each resource's show name to decide which row is flagged as selected.
     */
    public final String selectedBgmName;

    /** Android recreates fragments through a no-argument constructor: mode 1, nothing selected. */
    public RecordSoundListFragment() {
        this(1, "");
    }

    /**
     * Throws if the name is null; the mode is not checked, and values outside 1 to 3 make initData
     * and loadBgmList skip every mode branch.
     */
    public RecordSoundListFragment(int i, String mSelectedBGMName) {
        Intrinsics.checkNotNullParameter(mSelectedBGMName, "mSelectedBGMName");
        this.mode = i;
        this.selectedBgmName = mSelectedBGMName;
        this.items = new ArrayList<>();
        this.adapter = new MultiTypeAdapter(4, this);
    }

    @Override // api.request.BaseVbFragment
    public final FragmentRecordSoundListBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The parent is passed only for layout parameters; false leaves attaching the view to the
        // fragment framework.
        FragmentRecordSoundListBinding inflate = FragmentRecordSoundListBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override // api.request.BaseVbFragment
    public final void initData() {
        ((FragmentRecordSoundListBinding) getBinding()).rv.setAdapter(this.adapter);
        this.adapter.setItems(this.items);
        // Exactly one view-model result is observed, matching the mode, and it is tied to the view
        // lifecycle so it stops with the view.
        int i = this.mode;
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    ((PublishViewModel) getViewModel()).getUsedResResult().observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(1, new UsedBgmListConsumer(this)));
                }
            } else {
                ((PublishViewModel) getViewModel()).getCollectedResResult().observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(1, new CollectedBgmListConsumer(this)));
            }
        } else {
            ((PublishViewModel) getViewModel()).getResList().observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(1, new TotalBgmListConsumer(this)));
        }
        // Both collection-state channels are observed in every mode, each with its own flag (0 or
        // 1) passed to the observer.
        LiveEventBus.get("event_bgm_collection_state_0").observe(getViewLifecycleOwner(), new LocalBgmObserver(this, 0));
        LiveEventBus.get("event_bgm_collection_state_1").observe(getViewLifecycleOwner(), new LocalBgmObserver(this, 1));
        loadBgmList();
    }

    // Shows the locally cached list if there is one, otherwise requests it.
    public final void loadBgmList() {
        // Each mode reads its own cache type (TOTAL, COLLECTED, USED) and, on a miss, calls the
        // matching view-model request.
        int i = this.mode;
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    List<Resource> bGMList = LocalResUtil.Companion.getINSTANCE().getLocalBGMList(LocalResUtil.TYPE.USED);
                    // A null or empty cache both count as a miss and trigger a request rather than
                    // showing an empty list.
                    if (bGMList != null && !bGMList.isEmpty()) {
                        showBgmList(bGMList);
                    } else {
                        ((PublishViewModel) getViewModel()).getUsedResource();
                    }
                }
            } else {
                List<Resource> bGMList = LocalResUtil.Companion.getINSTANCE().getLocalBGMList(LocalResUtil.TYPE.COLLECTED);
                if (bGMList != null && !bGMList.isEmpty()) {
                    showBgmList(bGMList);
                } else {
                    ((PublishViewModel) getViewModel()).getCollectResource();
                }
            }
        } else {
            List<Resource> bGMList = LocalResUtil.Companion.getINSTANCE().getLocalBGMList(LocalResUtil.TYPE.TOTAL);
            if (bGMList != null && !bGMList.isEmpty()) {
                showBgmList(bGMList);
            } else {
                ((PublishViewModel) getViewModel()).getResList(Singleton.ResType.BGM);
            }
        }
    }

    public final void showBgmList(List list) {
        // Clearing first means a null or empty list leaves the screen empty instead of keeping old
        // rows.
        this.items.clear();
        if (list != null && !list.isEmpty()) {
            for (Resource resource : (List<Resource>) list) {
                // For show names A and B with selectedBgmName B, items becomes A flagged false and
                // B flagged true; areEqual also handles a null show name without throwing.
                this.items.add(new ResourceS(resource, "", Boolean.valueOf(Intrinsics.areEqual(resource.getShowName(), this.selectedBgmName))));
            }
        }
        // The whole list is refreshed because every row may have changed.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }
}
