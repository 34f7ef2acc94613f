/*
 * Links SideHeartBarFragment's SmartRefreshLayout gestures to its paging. Pull-to-refresh sets
 * page to 1 and clears keyword before loadData. Load-more increments page and keeps keyword, which
 * ThemeListResponseHandler sets to the last loaded theme id. That handler lowers page again when
 * told to step back.
 */
package app.dynamic.child;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class ThemeRefreshListener2 implements OnRefreshListener, OnLoadMoreListener {
    public final SideHeartBarFragment fragment;

    public ThemeRefreshListener2(SideHeartBarFragment sideHeartBarFragment) {
        this.fragment = sideHeartBarFragment;
    }

    // Reloads from the first page
    @Override
    public void onRefresh(RefreshLayout smartRefreshLayout) {
        SideHeartBarFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        // Clearing keyword drops the cursor from the previous pages.
        fragment.page = 1;
        fragment.keyword = "";
        fragment.loadData();
    }

    // Loads the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        SideHeartBarFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // page is raised before the request. The Boolean branch of ThemeListResponseHandler lowers
        // it again, so a retried load-more requests the same page.
        fragment.page++;
        fragment.loadData();
    }
}
