/*
 * Refresh restarts the topic list at page 1, and load-more advances the activity's page. Both then
 * request that page from the activity's view model.
 */
package app.topic

import com.elravan.eopen.dynamic.ui.TopicListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class TopicListRefreshListener(val activity: TopicListActivity) : OnRefreshListener, OnLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.page = 1
        activity.viewModel.getTopicList(activity.page)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.page++
        activity.viewModel.getTopicList(activity.page)
    }
}
