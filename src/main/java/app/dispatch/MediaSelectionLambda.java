/*
 * Runs a deferred action chosen by kind. Kind 0 toggles a media item in the shared selected list
 * kept by Singleton, then posts true on the event_select_one_media bus event. Kind 1 records a row
 * position on a NewFriendListActivity, then asks its UserViewModel to agreeAdd the request's apply
 * id. The three-argument constructor always builds kind 0, while the four-argument one takes kind
 * from its last argument.
 */
package app.dispatch;


import com.elravan.eopen.user.ui.NewFriendListActivity;
import com.elravan.eopen.user.viewmodel.UserViewModel;
import com.elravan.lib_base.data.Singleton;
import com.elravan.lib_base.net.data.model.AiModel;
import com.elravan.lib_base.net.data.model.ApplyModel;
import com.elravan.lib_base.net.data.model.SelectMediaModel;
import com.elravan.lib_base.util.ExtKt;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;

import com.luck.picture.lib.config.PictureMimeType;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MediaSelectionLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object model;
    public final Object owner;
    public final int position;

    public MediaSelectionLambda(SelectMediaModel selectMediaModel, int i, SelectMediaFragment selectMediaFragment) {
        super(0);
        this.kind = 0;
        this.model = selectMediaModel;
        this.position = i;
        this.owner = selectMediaFragment;
    }

    public MediaSelectionLambda(Object obj, Serializable serializable, int i, int i2) {
        super(0);
        this.kind = i2;
        this.model = obj;
        // The Serializable is stored as owner, and kind 1 casts it to ApplyModel.
        this.owner = serializable;
        this.position = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SelectMediaModel model = (SelectMediaModel) this.model;
                // When getSelected returns 1, the item is removed from the shared list, undoing
                // the selection.
                if (model.getSelected() == 1) {
                    Singleton.INSTANCE.getMSelectedMedia().remove(model);
                } else if (!Singleton.INSTANCE.getMSelectedMedia().isEmpty()) {
                    // only media of the same type as the first selection may be added
                    LocalMedia data = ((SelectMediaModel) Singleton.INSTANCE.getMSelectedMedia().get(0)).getMedia();
                    // Here position is compared, as a mime type code, with the first selected
                    // item. On a mismatch, only a toast is shown and nothing is added.
                    if (PictureMimeType.getMimeType(data != null ? data.getMimeType() : null) == this.position) {
                        int i = this.position;
                        // A position of 2 only shows a toast, so no further item of that type is
                        // added once one is selected.
                        if (i == 2) {
                            ExtKt.toast("只能选择一个视频");
                        } else {
                            // Below the fragment's max count the item is added. At the limit, the
                            // fragment's title is shown as a toast instead.
                            if (Singleton.INSTANCE.getMSelectedMedia().size() < ((SelectMediaFragment) this.owner).getMaxCount()) {
                                Singleton.INSTANCE.getMSelectedMedia().add(model);
                            } else {
                                String text = ((SelectMediaFragment) this.owner).getTitle();
                                ExtKt.toast(text);
                            }
                        }
                    } else {
                        ExtKt.toast("只能选择同类型媒体文件");
                    }
                } else {
                    Singleton.INSTANCE.getMSelectedMedia().add(model);
                }
                // Posted on every path through kind 0, even when the list did not change.
                LiveEventBus.get("event_select_one_media").post(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                String id = ((ApplyModel) this.owner).getApplyId();
                NewFriendListActivity activity = (NewFriendListActivity) this.model;
                // Set before agreeAdd, so the index is already in place for anything agreeAdd
                // triggers.
                activity.selectedIndex = this.position;
                UserViewModel userViewModel = (UserViewModel) activity.getViewModel();
                userViewModel.agreeAdd(id);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + this.kind + ": the AI model list adapter it calls is found nowhere in the tree, and no caller builds this kind");
        }
    }
}
