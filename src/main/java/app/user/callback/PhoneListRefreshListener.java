/*
 * Drives paging of PhoneListActivity from the refresh layout. Refresh resets page to 1 and
 * load-more raises it by one; both then call UserViewModel.getPhoneList with that page and the
 * activity's phoneRecords. PhoneListCallback reads page to decide whether to clear rows, and steps
 * it back on a failure flag.
 */
package app.user.callback;

import com.elravan.eopen.user.ui.PhoneListActivity;
import com.elravan.eopen.user.viewmodel.UserViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class PhoneListRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final PhoneListActivity activity;

    public PhoneListRefreshListener(PhoneListActivity phoneListActivity) {
        this.activity = phoneListActivity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        int defaultFlag = PhoneListActivity.DEFAULT_FLAG;
        PhoneListActivity phoneListActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneListActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Raised before the request: from page 2 this asks for 3. If PhoneListCallback steps back
        // to 2 after a failure, the next load-more asks for 3 again.
        phoneListActivity.page++;
        ((UserViewModel) phoneListActivity.getViewModel()).getPhoneList(Integer.valueOf(phoneListActivity.page), phoneListActivity.phoneRecords);
    }

    @Override
    public void onRefresh(RefreshLayout smartRefreshLayout) {
        int defaultFlag = PhoneListActivity.DEFAULT_FLAG;
        PhoneListActivity phoneListActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneListActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        phoneListActivity.page = 1;
        ((UserViewModel) phoneListActivity.getViewModel()).getPhoneList(Integer.valueOf(phoneListActivity.page), phoneListActivity.phoneRecords);
    }
}
