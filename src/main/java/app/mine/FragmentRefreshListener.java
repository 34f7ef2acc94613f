/*
 * Passes pull-to-refresh and load-more gestures from the refresh layout to a HeartBarFragment by
 * setting its page counter and then asking it to load. Load-more moves the page forward by one,
 * and refresh resets it to one.
 */
package app.mine;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class FragmentRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final HeartBarFragment fragment;

    public FragmentRefreshListener(HeartBarFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public final void onLoadMore(RefreshLayout it) {
        HeartBarFragment host = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The page is raised before loading so the fragment asks for the next page.
        // ThemeListCallback's error path lowers it again after a failed load.
        host.page++;
        host.loadHeartBars();
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout it) {
        HeartBarFragment host = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        host.page = 1;
        host.loadHeartBars();
    }
}
