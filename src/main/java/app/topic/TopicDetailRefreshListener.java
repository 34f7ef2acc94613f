/*
 * One listener object handles both gestures of the activity's refresh layout. Each changes the
 * activity's shared page counter and then calls loadData. Pull-to-refresh resets the counter to 1,
 * and load-more advances it by one.
 */
package app.topic;

import com.elravan.eopen.dynamic.ui.TopicDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Refresh/load-more listener for the topic detail list.
 */
public final class TopicDetailRefreshListener implements OnRefreshListener, OnLoadMoreListener {

    public final TopicDetailActivity activity;

    public TopicDetailRefreshListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    /** Loads the next page. */
    @Override
    public void onLoadMore(RefreshLayout it) {
        int i = TopicDetailActivity.zero;
        TopicDetailActivity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The counter moves before loading. For example, with pages 1 and 2 shown, page becomes 3
        // and then loadData runs.
        activity.page = activity.page + 1;
        activity.loadData();
    }

    /** Reloads starting from the first page. */
    @Override
    public void onRefresh(RefreshLayout it) {
        int i = TopicDetailActivity.zero;
        TopicDetailActivity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Kind 1 of the detail action and the detail observer also reset the counter to 1 before
        // reloading.
        activity.page = 1;
        activity.loadData();
    }
}
