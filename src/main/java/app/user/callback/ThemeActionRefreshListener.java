/*
 * Drives paging for the theme action list. Pull-to-refresh resets the activity's page to 1 and
 * load-more advances it by one; both then request that page from UserViewModel for the activity's
 * themeType. ThemeActionResultHandler reads the same page to decide whether to clear the list, and
 * steps it back when given true.
 */
package app.user.callback;

import com.elravan.eopen.user.ui.ThemeActionListActivity;
import com.elravan.eopen.user.viewmodel.UserViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeActionRefreshListener implements OnRefreshListener, OnLoadMoreListener {

    public final ThemeActionListActivity activity;

    public ThemeActionRefreshListener(ThemeActionListActivity themeActionListActivity) {
        this.activity = themeActionListActivity;
    }

    @Override
    public void onLoadMore(RefreshLayout it) {
        int i = ThemeActionListActivity.DEFAULT_INDEX;
        ThemeActionListActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Incremented before the request, so the request is for the next page; for example, page 2
        // becomes 3.
        this$0.page++;
        ((UserViewModel) this$0.getViewModel()).getThemeActionList(this$0.themeType, this$0.page);
    }

    @Override
    public void onRefresh(RefreshLayout it) {
        int i = ThemeActionListActivity.DEFAULT_INDEX;
        ThemeActionListActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resetting to 1 makes the result handler clear the items before adding the response.
        this$0.page = 1;
        ((UserViewModel) this$0.getViewModel()).getThemeActionList(this$0.themeType, this$0.page);
    }
}
