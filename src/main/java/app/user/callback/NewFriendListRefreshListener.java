package app.user.callback;

import com.elravan.eopen.user.ui.NewFriendListActivity;
import com.elravan.eopen.user.viewmodel.UserViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class NewFriendListRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final NewFriendListActivity activity;

    public NewFriendListRefreshListener(NewFriendListActivity newFriendListActivity) {
        this.activity = newFriendListActivity;
    }

    @Override
    public void i(RefreshLayout refreshLayout) {
        int defaultFlag = NewFriendListActivity.DEFAULT_FLAG;
        NewFriendListActivity newFriendListActivity = this.activity;
        H7.g_2.f(newFriendListActivity, "this$0");
        H7.g_2.f(refreshLayout, "it");
        newFriendListActivity.page++;
        ((UserViewModel) newFriendListActivity.getViewModel()).getApplyList(newFriendListActivity.page);
    }

    @Override
    public void l(SmartRefreshLayout smartRefreshLayout) {
        int defaultFlag = NewFriendListActivity.DEFAULT_FLAG;
        NewFriendListActivity newFriendListActivity = this.activity;
        H7.g_2.f(newFriendListActivity, "this$0");
        H7.g_2.f(smartRefreshLayout, "it");
        newFriendListActivity.page = 1;
        ((UserViewModel) newFriendListActivity.getViewModel()).getApplyList(newFriendListActivity.page);
    }
}
