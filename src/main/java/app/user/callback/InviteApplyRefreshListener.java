/*
 * Drives paging for the group invite-application list. Pull-to-refresh and load-more both ask the
 * view model for a page of applications for the activity's groupId. The page number lives on the
 * activity and is shared with InviteApplyUpdateAction, which clears the list when page is 1 and
 * steps page back on its rollback mode.
 */
package app.user.callback;

import com.elravan.eopen.user.ui.InviteToGroupApplyActivity;
import com.elravan.eopen.user.viewmodel.UserViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

public final class InviteApplyRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final InviteToGroupApplyActivity this$0;

    public InviteApplyRefreshListener(InviteToGroupApplyActivity inviteToGroupApplyActivity) {
        this.this$0 = inviteToGroupApplyActivity;
    }

    // Requests the next page.
    @Override
    public void onLoadMore(RefreshLayout it) {
        int i = InviteToGroupApplyActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(this.this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // The page is advanced before the request, so a page of 2 becomes 3 and page 3 is
        // requested.
        this.this$0.page++;
        ((UserViewModel) this.this$0.getViewModel()).getInviteToGroupApplyList(this.this$0.groupId, this.this$0.page);
    }

    // Reloads from the first page.
    @Override
    public void onRefresh(RefreshLayout it) {
        int i = InviteToGroupApplyActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(this.this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        this.this$0.page = 1;
        ((UserViewModel) this.this$0.getViewModel()).getInviteToGroupApplyList(this.this$0.groupId, this.this$0.page);
    }
}
