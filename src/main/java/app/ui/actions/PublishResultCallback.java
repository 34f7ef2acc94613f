/*
 * Handles results from routed activities, with two modes chosen by actionType. Mode 0 serves the
 * publish screen: on a -1 result it parses the JSON list of SelectMediaModel from the
 * intent_param_url extra and appends the media to Singleton's mSelectImageList and to the
 * activity's imageList. The empty add slot is moved back to the end, then the PublishImageAdapter
 * is refreshed. Any other mode serves PhoneListActivity, marking the selected contact as a friend
 * and rebinding that row. The activity and adapter casts need the objects passed in to match the
 * mode.
 */
package app.ui.actions;

import android.content.Intent;

import com.chad.library.adapter4.BaseQuickAdapter;
import app.dispatch.MultiTypeAdapter;

import com.blankj.utilcode.util.GsonUtils;
import com.elravan.eopen.publish.publish.PublishBaseActivity;
import com.elravan.eopen.user.ui.PhoneListActivity;
import com.elravan.lib_base.base.BaseActivity;
import com.elravan.lib_base.data.Singleton;
import com.elravan.lib_base.net.data.model.PhoneModel;
import com.elravan.lib_base.net.data.model.SelectMediaModel;
import com.didi.drouter.router.RouterCallback;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Iterator;

public final class PublishResultCallback extends RouterCallback.ActivityCallback {
    public final int actionType;
    public final BaseActivity activity;
    /**
     * Cast to PublishImageAdapter in mode 0 and to MultiTypeAdapter otherwise.
     */
    public final BaseQuickAdapter adapter;

    public PublishResultCallback(BaseActivity baseActivity, BaseQuickAdapter baseItemAdapter, int i) {
        this.actionType = i;
        this.activity = baseActivity;
        this.adapter = baseItemAdapter;
    }

    @Override
    public final void onActivityResult(int i, Intent intent) {
        switch (this.actionType) {
            case 0:
                // -1 is Activity.RESULT_OK; any other code, a null or empty extra, or an empty
                // parsed list ends with nothing changed.
                if (i == -1) {
                    String stringExtra = intent != null ? intent.getStringExtra("intent_param_url") : null;
                    if (stringExtra != null && stringExtra.length() != 0) {
                        Object parsed = GsonUtils.fromJson(stringExtra, new SelectMediaListToken().getType());
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                        ArrayList arrayList = (ArrayList) parsed;
                        if (!arrayList.isEmpty()) {
                            // The list is only presized here; checkNotNull throws if any model has
                            // no media.
                            ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                LocalMedia media = ((SelectMediaModel) it.next()).getMedia();
                                kotlin.jvm.internal.Intrinsics.checkNotNull(media);
                                arrayList2.add(media);
                            }
                            Singleton.INSTANCE.getMSelectImageList().addAll(arrayList2);
                            PublishBaseActivity publishBaseActivity = (PublishBaseActivity) this.activity;
                            // Drop the trailing empty "add" slot before appending the new media
                            String str = ((LocalMedia) kotlin.collections.CollectionsKt.last(publishBaseActivity.imageList)).getRealPath();
                            if (str == null || str.length() == 0) {
                                kotlin.collections.CollectionsKt.removeLast(publishBaseActivity.imageList);
                            }
                            publishBaseActivity.imageList.addAll(arrayList2);
                            // The add slot comes back only below 12 entries: 9 existing plus 3
                            // picked reaches 12 and gets no slot, while 8 plus 3 gets one.
                            if (publishBaseActivity.imageList.size() < 12) {
                                publishBaseActivity.imageList.add(new LocalMedia());
                            }
                            ((PublishImageAdapter) this.adapter).notifyDataSetChanged();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                if (i == -1) {
                    // selectedPosition indexes both adapterItems and the adapter row, so only that
                    // one row is rebound.
                    PhoneListActivity phoneListActivity = (PhoneListActivity) this.activity;
                    ((PhoneModel) phoneListActivity.adapterItems.get(phoneListActivity.selectedPosition)).setFriend(1);
                    ((MultiTypeAdapter) this.adapter).notifyItemChanged(phoneListActivity.selectedPosition);
                    return;
                }
                return;
        }
    }
}
