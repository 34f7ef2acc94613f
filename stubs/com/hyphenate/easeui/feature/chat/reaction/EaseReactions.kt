// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.feature.chat.reaction): the reactions dialog
// and the list of users of a reaction. The in-process IM keeps no reactions, so the lists are empty.
package com.hyphenate.easeui.feature.chat.reaction

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

class EaseMessageReactionsDialog : DialogFragment() {
    var reactions: List<String> = emptyList()

    companion object {
        @JvmStatic
        fun configureTab(dialog: EaseMessageReactionsDialog, tab: TabLayout.Tab, position: Int) {
            tab.text = dialog.reactions.getOrNull(position)
        }
    }
}

class EaseReactionUserListFragment : Fragment() {
    var users: List<String> = emptyList()

    companion object {
        @JvmStatic
        fun onRefreshTriggered(fragment: EaseReactionUserListFragment, layout: RefreshLayout) {
            layout.finishRefresh()
        }

        @JvmStatic
        fun onLoadMoreTriggered(fragment: EaseReactionUserListFragment, layout: RefreshLayout) {
            layout.finishLoadMoreWithNoMoreData()
        }
    }
}
