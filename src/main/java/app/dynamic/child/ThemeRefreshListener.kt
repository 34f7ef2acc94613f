/*
 * Handles both pull-to-refresh and load-more for DynamicChildFragment by moving its page counter
 * and requesting that page. page is changed first because showThemeList reads it when the response
 * arrives, and a failure rolls load-more back one page.
 */
package app.dynamic.child

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ThemeRefreshListener(
    val fragment: DynamicChildFragment
) : OnRefreshListener, OnLoadMoreListener {
    // Loads the next page
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        ++fragment.page
        fragment.viewModel.getHotTheme4List(fragment.page)
    }

    // Reloads from the first page
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.page = 1
        fragment.viewModel.getHotTheme4List(fragment.page)
    }
}
