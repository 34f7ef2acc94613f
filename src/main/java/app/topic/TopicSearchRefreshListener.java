/*
 * One listener object handles both gestures of the search list's refresh layout. Each updates the
 * activity's shared page counter and then calls loadData. Pull-to-refresh resets the counter to 1,
 * and load-more advances it by one.
 */
package app.topic;

import com.elravan.eopen.dynamic.ui.TopicSearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Refresh/load-more listener for the topic search list.
 */
public final class TopicSearchRefreshListener implements OnRefreshListener, OnLoadMoreListener {

    public final TopicSearchActivity activity;

    public TopicSearchRefreshListener(TopicSearchActivity activity) {
        this.activity = activity;
    }

    /** Loads the next page. */
    @Override
    public void onLoadMore(RefreshLayout it) {
        int i = TopicSearchActivity.zero;
        TopicSearchActivity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

        // The counter moves before loading. For example, with pages 1 and 2 shown, page becomes 3
        // and then loadData runs.
        activity.page++;
        activity.loadData();
    }

    /** Reloads starting from the first page. */
    @Override
    public void onRefresh(RefreshLayout it) {
        int i = TopicSearchActivity.zero;
        TopicSearchActivity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

        // Kind 0 and the no-match case of kind 1 in the search observer also reset to 1 before
        // reloading.
        activity.page = 1;
        activity.loadData();
    }
}
