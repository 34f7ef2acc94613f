/*
 * Drives paging for MineActionTabFragment from the refresh layout. A pull resets page to 1 and a
 * load-more raises it by one; both then call loadList with the tab's actionType.
 */
package app.mine;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

public final class PageRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final MineActionTabFragment owner;

    public PageRefreshListener(MineActionTabFragment mineActionTabFragment) {
        this.owner = mineActionTabFragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        MineActionTabFragment mineActionTabFragment = this.owner;
        Intrinsics.checkNotNullParameter(mineActionTabFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Raised before loading. While page is above 1, the result callbacks append rather than
        // clear, and the failure callbacks step it back.
        mineActionTabFragment.page++;
        mineActionTabFragment.loadList(mineActionTabFragment.actionType);
    }

    // Pull-to-refresh: restart from the first page
    @Override
    public void onRefresh(RefreshLayout smartRefreshLayout) {
        MineActionTabFragment mineActionTabFragment = this.owner;
        Intrinsics.checkNotNullParameter(mineActionTabFragment, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        // With page 1, the result callback clears itemList first.
        mineActionTabFragment.page = 1;
        mineActionTabFragment.loadList(mineActionTabFragment.actionType);
    }
}
