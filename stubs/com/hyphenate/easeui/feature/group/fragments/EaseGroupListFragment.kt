// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.feature.group.fragments.EaseGroupListFragment):
// the logged-in user's IM groups.
package com.hyphenate.easeui.feature.group.fragments

import androidx.fragment.app.Fragment
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup
import com.scwang.smart.refresh.layout.api.RefreshLayout

class EaseGroupListFragment : Fragment() {
    var groups: List<EMGroup> = emptyList()
        private set

    fun loadData() {
        groups = EMClient.getInstance().groupManager().allGroups
    }

    companion object {
        @JvmStatic
        fun onRefreshTriggered(fragment: EaseGroupListFragment, layout: RefreshLayout) {
            fragment.loadData()
            layout.finishRefresh()
        }

        /** All groups are loaded at once: there is no next page. */
        @JvmStatic
        fun onLoadMoreTriggered(fragment: EaseGroupListFragment, layout: RefreshLayout) {
            layout.finishLoadMoreWithNoMoreData()
        }
    }
}
