/*
 * Drives paging of NewFriendListActivity's application list from the refresh layout.
 * Pull-to-refresh restarts at page 1 and load-more asks for the next page, both through
 * UserViewModel.getApplyList with the activity's page field. The result lands in
 * ApplyListCallback, which clears the list when page is 1 and steps page back when it gets a
 * failure flag.
 */
package app.user.callback;

import com.elravan.eopen.user.ui.NewFriendListActivity;
import com.elravan.eopen.user.viewmodel.UserViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class NewFriendListRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final NewFriendListActivity activity;

    public NewFriendListRefreshListener(NewFriendListActivity newFriendListActivity) {
        this.activity = newFriendListActivity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        int defaultFlag = NewFriendListActivity.DEFAULT_FLAG;
        NewFriendListActivity newFriendListActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newFriendListActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Incremented before the request. If a load fails, ApplyListCallback undoes the step (page
        // 3 back to 2), so the next load-more asks for page 3 again.
        newFriendListActivity.page++;
        ((UserViewModel) newFriendListActivity.getViewModel()).getApplyList(newFriendListActivity.page);
    }

    @Override
    public void onRefresh(RefreshLayout smartRefreshLayout) {
        int defaultFlag = NewFriendListActivity.DEFAULT_FLAG;
        NewFriendListActivity newFriendListActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newFriendListActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        newFriendListActivity.page = 1;
        ((UserViewModel) newFriendListActivity.getViewModel()).getApplyList(newFriendListActivity.page);
    }
}
