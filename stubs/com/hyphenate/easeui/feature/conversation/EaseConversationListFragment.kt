// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.feature.conversation.EaseConversationListFragment):
// the conversation list screen, on the app's layout (FragmentConversationListLayoutBinding).
package com.hyphenate.easeui.feature.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.hyphenate.chat.EMConversation
import com.hyphenate.easeui.databinding.FragmentConversationListLayoutBinding

open class EaseConversationListFragment : Fragment() {
    var binding: FragmentConversationListLayoutBinding? = null
        private set
    private var itemClickListener: ((View, EMConversation) -> Unit)? = null

    /** A tap on a conversation (the app opens its chat). */
    fun setOnItemClickListener(listener: ((View, EMConversation) -> Unit)?) {
        itemClickListener = listener
        binding?.listConversation?.setOnItemClickListener(listener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = FragmentConversationListLayoutBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.listConversation.setOnItemClickListener(itemClickListener)
            it.searchBar.setOnClickListener(EaseConversationListClickListener(this, 0))
            it.titleConversations.setOnClickListener(EaseConversationListClickListener(this, 1))
        }
        refreshData()
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Reloads the conversations. */
    open fun refreshData() {
        binding?.listConversation?.loadDefaultData()
    }

    companion object {
        /** The search bar: the list is reloaded (the kit's list has no separate search screen). */
        @JvmStatic
        fun onFirstViewClick(fragment: EaseConversationListFragment, view: View) {
            fragment.refreshData()
        }

        /** The title: the list goes back to the top. */
        @JvmStatic
        fun onSecondViewClick(fragment: EaseConversationListFragment, view: View) {
            fragment.binding?.listConversation?.recyclerView?.scrollToPosition(0)
        }

        /** The title bar menu: mark every conversation read. */
        @JvmStatic
        fun handleMenuItemClick(fragment: EaseConversationListFragment, item: MenuItem?): Boolean {
            com.hyphenate.chat.EMClient.getInstance().chatManager().markAllConversationsAsRead()
            fragment.refreshData()
            return true
        }
    }
}
