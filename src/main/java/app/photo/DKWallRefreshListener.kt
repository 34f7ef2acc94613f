/*
 * Drives wall paging from the refresh layout: a pull-to-refresh resets the activity's pageNo to 1,
 * and a load-more raises it by one. Both then request that page with the same itemId and
 * fromNoticeId, and the wall callback's failure branch lowers a raised page again.
 */
package app.photo

import com.elravan.eopen.publish.scan.DKWallActivity
import com.elravan.eopen.publish.viewmodel.PublishViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class DKWallRefreshListener(val activity: DKWallActivity): OnRefreshListener,
    OnLoadMoreListener {

    // loads the next page
    override fun onLoadMore(p0: RefreshLayout) {
        activity.pageNo++
        (activity.viewModel as PublishViewModel).getDKWallList(activity.itemId, activity.fromNoticeId, activity.pageNo)
    }

    // reloads from the first page
    override fun onRefresh(p0: RefreshLayout) {
        activity.pageNo = 1
        (activity.viewModel as PublishViewModel).getDKWallList(activity.itemId, activity.fromNoticeId, activity.pageNo)
    }
}
