/*
 * Drives blacklist paging from pull-to-refresh gestures: each gesture writes the activity's shared
 * page counter and then asks its view model for that page, with refresh going back to page 1 and
 * load-more moving forward one page.
 */
package app.user.callback

import com.elravan.eopen.user.ui.BlackListActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class BlackListRefreshListener(
    private val activity: BlackListActivity
) : OnRefreshListener, OnLoadMoreListener {

    // Reloads from the first page
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.run {
            page = 1
            viewModel.getBlackList(page)
        }
    }

    // Loads the next page
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.run {
            // The counter is raised before the request, so it holds the page just asked for.
            page++
            viewModel.getBlackList(page)
        }
    }
}
