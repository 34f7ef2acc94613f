/*
 * Forwards SmartRefreshLayout refresh and load-more events to static handlers on
 * EaseChatMessageListLayout. A single instance can therefore be registered for both listener
 * interfaces on the same refresh layout.
 */
package com.hyphenate.easeui.feature.chat.widgets;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class EaseChatMessageListRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final EaseChatMessageListLayout messageListLayout;

    public EaseChatMessageListRefreshListener(EaseChatMessageListLayout easeChatMessageListLayout) {
        this.messageListLayout = easeChatMessageListLayout;
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Each handler receives the stored message list layout along with the RefreshLayout that
        // fired the event.
        EaseChatMessageListLayout.onRefreshTriggered(this.messageListLayout, refreshLayout);
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public final void onLoadMore(RefreshLayout smartRefreshLayout) {
        EaseChatMessageListLayout.onLoadMoreTriggered(this.messageListLayout, smartRefreshLayout);
    }
}
