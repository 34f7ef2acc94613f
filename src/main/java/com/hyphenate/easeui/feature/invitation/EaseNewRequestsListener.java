/*
 * Bundles three callbacks for EaseNewRequestsActivity into one object: SmartRefreshLayout's
 * pull-to-refresh, its load-more, and the Toolbar's menu item clicks. Each callback passes the
 * stored activity and the event source to a matching static handler. The same instance can be
 * registered on both the refresh layout and the toolbar.
 */
package com.hyphenate.easeui.feature.invitation;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class EaseNewRequestsListener implements OnRefreshListener, OnLoadMoreListener, Toolbar.OnMenuItemClickListener {
    public final EaseNewRequestsActivity requestsActivity;

    public EaseNewRequestsListener(EaseNewRequestsActivity easeNewRequestsActivity) {
        this.requestsActivity = easeNewRequestsActivity;
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        EaseNewRequestsActivity.onRefreshTriggered(this.requestsActivity, refreshLayout);
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public final void onLoadMore(RefreshLayout smartRefreshLayout) {
        EaseNewRequestsActivity.onLoadMoreTriggered(this.requestsActivity, smartRefreshLayout);
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The handler's result is returned unchanged. Toolbar treats a true result as the click
        // having been handled.
        return EaseNewRequestsActivity.onToolbarMenuItemClick(this.requestsActivity, menuItem);
    }
}
