/*
 * Adapts SmartRefreshLayout's pull-to-refresh and load-more callbacks to static handlers on
 * EaseReactionUserListFragment. Each call passes the stored fragment plus the layout that fired
 * the event, so one object can be registered for both gestures on the same refresh layout.
 */
package com.hyphenate.easeui.feature.chat.reaction;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class EaseReactionUserListRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Fragment whose handlers receive every callback from this listener. It is set once in the
     * constructor and never replaced.
     */
    public final EaseReactionUserListFragment reactionUserListFragment;

    public EaseReactionUserListRefreshListener(EaseReactionUserListFragment easeReactionUserListFragment) {
        this.reactionUserListFragment = easeReactionUserListFragment;
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        EaseReactionUserListFragment.onRefreshTriggered(this.reactionUserListFragment, refreshLayout);
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public final void onLoadMore(RefreshLayout smartRefreshLayout) {
        EaseReactionUserListFragment.onLoadMoreTriggered(this.reactionUserListFragment, smartRefreshLayout);
    }
}
