/*
 * Drives paging of the home feed and handles marquee item clicks for HomeFragment. Refresh and
 * load-more share the fragment's page and lastThemeId: refresh resets both before reloading, and
 * load-more advances page and requests the next theme list. A marquee click opens the scan screen
 * for a logged-in user and otherwise requests one-step login.
 */
package app.friends

import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.util.JumpUtil
import com.elravan.lib_base.util.LoginUtils
import com.elravan.lib_base.view.marquee.MarqueeView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class HomeRefreshListener(private val fragment: HomeFragment, private val type: Int) : OnRefreshListener, OnLoadMoreListener, MarqueeView.OnItemClickListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.run {
            // The page is incremented before the request, so the first load-more after a refresh
            // asks for page 2.
            page++
            viewModel.getHomeThemeList(location, lastThemeId, page)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.run {
            // After this reset, the next load-more starts again from page 2 with an empty
            // lastThemeId.
            page = 1
            lastThemeId = ""
            refreshHomeData()
        }
    }

    override fun onItemClick(position: Int, textView: android.widget.TextView) {
        when (type) {
            // Type 2 and every other type behave the same.
            2 -> if (LoginUtils.isLogin()) {
                JumpUtil.jump2Scan(fragment.requireContext(), fragment.location)
            } else {
                (fragment.requireActivity() as BaseActivity<*, *>).requestOneStepLogin()
            }

            else -> if (LoginUtils.isLogin()) {
                JumpUtil.jump2Scan(fragment.requireContext(), fragment.location)
            } else {
                (fragment.requireActivity() as BaseActivity<*, *>).requestOneStepLogin()
            }
        }
    }
}
