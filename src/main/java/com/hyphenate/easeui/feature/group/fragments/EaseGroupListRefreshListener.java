/*
 * Forwards SmartRefreshLayout pull-to-refresh and load-more events to static handlers on
 * EaseGroupListFragment. One instance can therefore be registered for both listener interfaces on
 * the same refresh layout.
 */
package com.hyphenate.easeui.feature.group.fragments;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class EaseGroupListRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final EaseGroupListFragment groupListFragment;

    public EaseGroupListRefreshListener(EaseGroupListFragment easeGroupListFragment) {
        this.groupListFragment = easeGroupListFragment;
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Both handlers receive the stored fragment together with the RefreshLayout that raised
        // the event. The fragment reference is set once and never replaced.
        EaseGroupListFragment.onRefreshTriggered(this.groupListFragment, refreshLayout);
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public final void onLoadMore(RefreshLayout smartRefreshLayout) {
        EaseGroupListFragment.onLoadMoreTriggered(this.groupListFragment, smartRefreshLayout);
    }
}
