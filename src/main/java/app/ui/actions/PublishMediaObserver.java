/*
 * Handles an index sent to this Observer for the publish screen's media grid, keeping two parallel
 * lists in step: Singleton's mSelectImageList and the activity's imageList. With actionType 0, the
 * item at that index moves to the front of both lists. Any other actionType removes it from both,
 * then fixes the trailing empty LocalMedia that serves as the "add" slot, and for publish type 2
 * may switch the screen back to a text post. Each path ends by notifying the image adapter.
 */
package app.ui.actions;

import androidx.lifecycle.Observer;

import com.elravan.eopen.databinding.ActivityPublishBinding;
import com.elravan.eopen.publish.publish.PublishBaseActivity;
import com.elravan.lib_base.data.Singleton;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PublishMediaObserver implements Observer {
    /**
     * 0 moves the item to the front; every other value deletes it.
     */
    public final int actionType;
    public final PublishBaseActivity activity;

    public PublishMediaObserver(PublishBaseActivity publishBaseActivity, int i) {
        this.actionType = i;
        this.activity = publishBaseActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PublishBaseActivity publishBaseActivity = this.activity;
        // The same index is applied to both lists, so they must hold matching items up to that
        // index; imageList may carry one extra empty slot at the end.
        Integer num = (Integer) obj;
        switch (this.actionType) {
            case 0:
                // Move the chosen media item to the front of both lists
                int i = PublishBaseActivity.DEFAULT_FILE_TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(publishBaseActivity, "this$0");
                Singleton singleton = Singleton.INSTANCE;
                List<LocalMedia> mSelectImageList = singleton.getMSelectImageList();
                kotlin.jvm.internal.Intrinsics.checkNotNull(num);
                // The item is read before it is removed so it can be reinserted; for example,
                // index 2 of [a,b,c] gives [c,a,b].
                LocalMedia localMedia = mSelectImageList.get(num.intValue());
                singleton.getMSelectImageList().remove(num.intValue());
                singleton.getMSelectImageList().add(0, localMedia);
                ArrayList arrayList = publishBaseActivity.imageList;
                Object obj2 = arrayList.get(num.intValue());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                LocalMedia localMedia2 = (LocalMedia) obj2;
                arrayList.remove(num.intValue());
                arrayList.add(0, localMedia2);
                publishBaseActivity.getImageAdapter().notifyDataSetChanged();
                return;
            default:
                // Remove the chosen media item and restore the empty "add" slot when needed
                int i2 = PublishBaseActivity.DEFAULT_FILE_TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(publishBaseActivity, "this$0");
                Singleton singleton2 = Singleton.INSTANCE;
                List<LocalMedia> mSelectImageList2 = singleton2.getMSelectImageList();
                kotlin.jvm.internal.Intrinsics.checkNotNull(num);
                mSelectImageList2.remove(num.intValue());
                ArrayList arrayList2 = publishBaseActivity.imageList;
                arrayList2.remove(num.intValue());
                // Only publish type 2 can fall back to a text post when the grid empties; other
                // types just restore the add slot.
                if (singleton2.getMPublishType() == 2) {
                    if (arrayList2.size() == 0) {
                        ((ActivityPublishBinding) publishBaseActivity.getBinding()).clAddParent.setVisibility(0);
                        ((ActivityPublishBinding) publishBaseActivity.getBinding()).rvResource.setVisibility(8);
                        publishBaseActivity.fileType = Singleton.FileType.TEXT.getValue();
                    } else if (arrayList2.size() == 1) {
                        String str = ((LocalMedia) arrayList2.get(0)).getRealPath();
                        if (str == null || str.length() == 0) {
                            arrayList2.clear();
                            ((ActivityPublishBinding) publishBaseActivity.getBinding()).clAddParent.setVisibility(0);
                            ((ActivityPublishBinding) publishBaseActivity.getBinding()).rvResource.setVisibility(8);
                            publishBaseActivity.fileType = Singleton.FileType.TEXT.getValue();
                        }
                    } else {
                        // With two or more entries, an add slot is appended only if the last one
                        // has a real path: [a,b] becomes [a,b,empty], while [a,empty] is
                        // unchanged.
                        LocalMedia localMedia3 = (LocalMedia) kotlin.collections.CollectionsKt.lastOrNull(arrayList2);
                        if (localMedia3 != null) {
                            String str2 = localMedia3.getRealPath();
                            if (str2 != null && str2.length() != 0) {
                                arrayList2.add(new LocalMedia());
                            }
                        }
                    }
                    publishBaseActivity.getImageAdapter().notifyDataSetChanged();
                    return;
                }
                // For other publish types an empty list adds nothing, because lastOrNull returns
                // null; otherwise the add slot is restored as above.
                LocalMedia localMedia4 = (LocalMedia) kotlin.collections.CollectionsKt.lastOrNull(arrayList2);
                if (localMedia4 != null) {
                    String str3 = localMedia4.getRealPath();
                    if (str3 != null && str3.length() != 0) {
                        arrayList2.add(new LocalMedia());
                    }
                }
                publishBaseActivity.getImageAdapter().notifyDataSetChanged();
                return;
        }
    }
}
