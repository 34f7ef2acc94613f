/*
 * Handles the two taps on a blacklist row. Each first records the row's current layout position in
 * the activity's selectedIndex, which BlackListCallback later uses to remove the row after an
 * unblock. Index 0 then asks the view model to unblock the user. Any other index opens that user's
 * profile page through the router.
 */
package app.user.callback;

import kotlin.Unit;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.elravan.eopen.user.ui.BlackListActivity;
import com.elravan.lib_base.net.data.model.BlackListItemModel;
import com.didi.drouter.router.Request;

import kotlin.jvm.functions.Function0;

public final class BlackListItemAction extends kotlin.jvm.internal.Lambda<Unit> implements Function0<Unit> {
    public final int index;
    public final BlackListActivity activity;
    public final QuickViewHolder holder;
    public final BlackListItemModel item;

    public BlackListItemAction(BlackListActivity blackListActivity, QuickViewHolder messageViewHolder, BlackListItemModel blackListItemModel, int i) {
        super(0);
        this.index = i;
        this.activity = blackListActivity;
        this.holder = messageViewHolder;
        this.item = blackListItemModel;
    }

    @Override
    public final Unit invoke() {
        switch (this.index) {
            case 0:
                int idx = this.holder.getLayoutPosition();
                BlackListActivity blackListActivity = this.activity;
                blackListActivity.selectedIndex = idx;
                BlackListItemModel blackListItemModel = this.item;
                Integer status;
                // Unblocks only when item is non-null and its status is exactly 1. A null item, or
                // a null or different status, leaves selectedIndex set but sends nothing.
                if (!(blackListItemModel == null || (status = blackListItemModel.getStatus()) == null || status.intValue() != 1)) {
                    blackListActivity.getViewModel().unBlackUser(blackListItemModel.getUserId());
                }
                return Unit.INSTANCE;
            default:
                int idx2 = this.holder.getLayoutPosition();
                this.activity.selectedIndex = idx2;
                Request request = Request.build("/activity/other/user/center");
                BlackListItemModel blackListItemModel2 = this.item;
                ((Request) request.putExtra("intent_param_user_id", blackListItemModel2 != null ? blackListItemModel2.getUserId() : null)).start(null, null);
                return Unit.INSTANCE;
        }
    }
}
