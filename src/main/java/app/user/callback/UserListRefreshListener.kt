/*
 * Serves as both the refresh listener and the load-more listener of a SmartRefreshLayout on the
 * user list, and routes both gestures to viewModel.getGroupListTotal with the activity's groupId.
 */
package app.user.callback

import com.elravan.eopen.user.ui.UserListActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

// Both refresh callbacks reload the group list when the list shows a group
class UserListRefreshListener(private val activity: UserListActivity) :
    OnLoadMoreListener, OnRefreshListener {

    /**
     * No page or offset is passed, so load-more sends the same request as refresh; neither
     * callback ends the layout's loading state here.
     */
    override fun onLoadMore(layout: RefreshLayout) {
        with(UserListActivity) {
            if (activity.singleOrGroup == 1) {
                activity.viewModel.getGroupListTotal(activity.groupId)
            }
        }
    }

    override fun onRefresh(layout: RefreshLayout) {
        with(UserListActivity) {
            if (activity.singleOrGroup == 1) {
                activity.viewModel.getGroupListTotal(activity.groupId)
            }
        }
    }
}
