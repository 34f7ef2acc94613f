/*
 * Turns the refresh layout's gestures into paging: each callback updates fragment.page first and
 * then requests that page. ThemeListHandler later reads page to decide whether to replace the
 * items or append to them.
 */
package app.theme

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ThemeRefreshListener(private val fragment: ThemeListFragment) : OnRefreshListener,
    OnLoadMoreListener {
    // Requests the next page.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.page++
        fragment.viewModel.getMapMarkThemeList(fragment.mapMarkKey, fragment.page)
    }

    // Reloads from the first page.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.page = 1
        fragment.viewModel.getMapMarkThemeList(fragment.mapMarkKey, fragment.page)
    }
}
