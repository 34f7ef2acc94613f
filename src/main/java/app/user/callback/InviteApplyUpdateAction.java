/*
 * Applies results to InviteToGroupApplyActivity's application list, chosen by mode. Mode 0 merges
 * a loaded page into applyList and settles the refresh layout. Mode 1 rolls the page counter back
 * and stops both spinners. Any other mode marks the selected application with status 1, posts an
 * invite notice into the group chat and redraws that row. It shares page with
 * InviteApplyRefreshListener, and the default mode needs selectedPosition to be set first.
 */
package app.user.callback;

import com.elravan.eopen.databinding.ActivityInviteToGroupApplyBinding;
import com.elravan.eopen.user.ui.InviteToGroupApplyActivity;
import com.elravan.lib_base.net.data.model.InviteApplyListModel;
import com.elravan.lib_base.net.data.model.InviteApplyModel;

import java.util.ArrayList;
import java.util.Collection;

import app.chat.manager.ChatManager;
import app.chat.notify.ChatHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class InviteApplyUpdateAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int mode;
    public final InviteToGroupApplyActivity this$0;

    public InviteApplyUpdateAction(InviteToGroupApplyActivity inviteToGroupApplyActivity, int i) {
        super(1);
        this.mode = i;
        this.this$0 = inviteToGroupApplyActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        InviteToGroupApplyActivity inviteToGroupApplyActivity = this.this$0;
        switch (this.mode) {
            case 0: {
                InviteApplyListModel model = (InviteApplyListModel) value;
                int i = InviteToGroupApplyActivity.DEFAULT_FLAG;
                ((ActivityInviteToGroupApplyBinding) inviteToGroupApplyActivity.getBinding()).refresh.finishRefresh();
                if (model != null) {
                    Collection list = model.getList();
                    if (inviteToGroupApplyActivity.page == 1) {
                        inviteToGroupApplyActivity.applyList.clear();
                    }
                    // A null or empty list keeps the existing rows, except on page 1.
                    if (list != null && !list.isEmpty()) {
                        // Pages after the first append to the existing rows, so 20 rows plus a
                        // page of 20 give 40.
                        int page = inviteToGroupApplyActivity.page;
                        java.util.List applyList = inviteToGroupApplyActivity.applyList;
                        if (page == 1) {
                            applyList.clear();
                        }
                        ArrayList<InviteApplyModel> newList = model.getList();
                        Intrinsics.checkNotNull(newList);
                        applyList.addAll(newList);
                    }
                    // Without a next page, the layout is put into its no-more-data state.
                    // Otherwise the load-more spinner just stops.
                    if (model.getHasNextPage()) {
                        ((ActivityInviteToGroupApplyBinding) inviteToGroupApplyActivity.getBinding()).refresh.finishLoadMore();
                    } else {
                        ((ActivityInviteToGroupApplyBinding) inviteToGroupApplyActivity.getBinding()).refresh.finishLoadMoreWithNoMoreData();
                    }
                    inviteToGroupApplyActivity.adapter.notifyDataSetChanged();
                }
                return unit;
            }
            case 1: {
                Intrinsics.checkNotNull((Boolean) value);
                if (((Boolean) value).booleanValue()) {
                    // Stepping back undoes the increment made by onLoadMore: a page of 3 becomes
                    // 2, so the next load-more asks for page 3 again. A page of 1 stays 1.
                    int i2 = inviteToGroupApplyActivity.page;
                    if (i2 > 1) {
                        inviteToGroupApplyActivity.page = i2 - 1;
                    }
                    ((ActivityInviteToGroupApplyBinding) inviteToGroupApplyActivity.getBinding()).refresh.finishRefresh();
                    ((ActivityInviteToGroupApplyBinding) inviteToGroupApplyActivity.getBinding()).refresh.finishLoadMore();
                }
                return unit;
            }
            default: {
                Intrinsics.checkNotNull((Boolean) value);
                if (((Boolean) value).booleanValue()) {
                    // selectedPosition must index an existing row, or get throws
                    // IndexOutOfBoundsException.
                    String applyAlias = ((InviteApplyModel) inviteToGroupApplyActivity.applyList.get(inviteToGroupApplyActivity.selectedPosition)).getApplyAlias();
                    java.util.List applyList = inviteToGroupApplyActivity.applyList;
                    // Invited users are mapped through ContactNameExtractor.alias and joined with
                    // "、" with no limit. An applicant X inviting Y and Z yields "X 邀请 Y、Z 进群".
                    String names = kotlin.collections.CollectionsKt.joinToString(((InviteApplyModel) applyList.get(inviteToGroupApplyActivity.selectedPosition)).getUserInfos(), "、", "", "", -1, "...", ContactNameExtractor.alias);
                    Lazy lazy = ChatHelper.instance;
                    ChatManager.getHelper().sendAlertMessage(applyAlias + " 邀请 " + names + " 进群", inviteToGroupApplyActivity.sendId, 1);
                    ((InviteApplyModel) applyList.get(inviteToGroupApplyActivity.selectedPosition)).setStatus(1);
                    // The status is set before notifyItemChanged so the rebound row shows it. Only
                    // that row is rebound, not the whole list.
                    int position = inviteToGroupApplyActivity.selectedPosition;
                    inviteToGroupApplyActivity.adapter.notifyItemChanged(position);
                }
                return unit;
            }
        }
    }
}
