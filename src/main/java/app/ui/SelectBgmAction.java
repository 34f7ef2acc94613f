/*
 * Handles a tap on a BGM list item. If the item is not already selected, it becomes the only
 * selected row. The chosen track is then either taken from its local file at once or downloaded
 * first. Both routes end by setting the local path on resource and posting it on event_select_bgm;
 * the download route does this inside DispatchLambda mode 0.
 */
package app.ui;

import com.elravan.lib_base.net.data.model.Resource;
import com.elravan.lib_base.net.data.model.ResourceS;
import com.elravan.lib_base.util.DownloadUtil;
import com.elravan.lib_base.util.ExtKt;
import com.elravan.lib_base.util.LocalResUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectBgmAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    /**
     * This object is checked for the selected flag and receives the local path. target supplies
     * the file name, key and show name.
     */
    public final ResourceS resource;
    public final RecordSoundListFragment adapter;
    /**
     * Index in the fragment's items that ends up as the only selected entry.
     */
    public final int position;
    public final ResourceS target;

    public SelectBgmAction(ResourceS resourceS, RecordSoundListFragment recordSoundListFragment, int i, ResourceS targetResource) {
        super(0);
        this.resource = resourceS;
        this.adapter = recordSoundListFragment;
        this.position = i;
        this.target = targetResource;
    }

    @Override
    public final kotlin.Unit invoke() {
        ResourceS resourceS = this.resource;
        // An already selected item does nothing, so a second tap while its download runs starts no
        // second download.
        if (!Intrinsics.areEqual(resourceS.getSelected(), Boolean.TRUE)) {
            RecordSoundListFragment recordSoundListFragment = this.adapter;
            ArrayList items = recordSoundListFragment.items;
            int size = items.size();
            // Example: with five items and position 2, item 2 is set true and items 0, 1, 3 and 4
            // are set false.
            for (int i = 0; i < size; i++) {
                ((ResourceS) items.get(i)).setSelected(i == this.position);
            }
            recordSoundListFragment.adapter.notifyDataSetChanged();
            LocalResUtil.Companion companion = LocalResUtil.Companion;
            LocalResUtil instance = companion.getINSTANCE();
            ResourceS targetResource = this.target;
            Resource content = targetResource.getContent();
            String localBGMPath = instance.getLocalBGMPath(content != null ? content.getFileName() : null);
            // A null or empty path means there is no local copy. The row stays marked selected
            // while the download runs.
            if (localBGMPath == null || localBGMPath.length() == 0) {
                ExtKt.toast("资源下载中...");
                DownloadUtil downloadUtil = DownloadUtil.Companion.getINSTANCE();
                Resource keyContent = targetResource.getContent();
                String fileKey = keyContent != null ? keyContent.getFileKey() : null;
                Resource nameContent = targetResource.getContent();
                String fileName = nameContent != null ? nameContent.getFileName() : null;
                downloadUtil.downloadRes(fileKey, fileName, new DispatchLambda(0, targetResource, resourceS));
            } else {
                Resource selectedContent = targetResource.getContent();
                ExtKt.toast("选中" + (selectedContent != null ? selectedContent.getShowName() : null));
                resourceS.setLocalBGMPath(localBGMPath);
                LiveEventBus.get("event_select_bgm").post(resourceS);
            }
        }
        return Unit.INSTANCE;
    }
}
