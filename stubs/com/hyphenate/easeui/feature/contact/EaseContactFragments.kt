// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.feature.contact): the contact list, block
// list and contact details screens, on the app's layouts (FragmentContactListLayoutBinding,
// FragmentBlockListLayoutBinding).
package com.hyphenate.easeui.feature.contact

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.databinding.FragmentBlockListLayoutBinding
import com.hyphenate.easeui.databinding.FragmentContactListLayoutBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout

open class EaseContactsListFragment : Fragment() {
    var binding: FragmentContactListLayoutBinding? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = FragmentContactListLayoutBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    open fun initView(savedInstanceState: Bundle?) {
        binding?.let {
            it.titleContact.setTitle(getTitleBarTitle())
            it.titleContact.setDisplayHomeAsUpEnabled(isShowTitleBarLeftLayout())
            it.titleContact.setNavigationOnClickListener(EaseContactsListClickListener(this, 1))
            it.searchBar.setOnClickListener(EaseContactsListClickListener(this, 0))
            it.listContact.loadContacts()
        }
    }

    open fun getTitleBarTitle(): Int = android.R.string.untitled

    open fun isShowTitleBarLeftLayout(): Boolean = false

    fun refreshData() {
        binding?.listContact?.loadContacts()
    }

    companion object {
        @JvmStatic
        fun l(fragment: EaseContactsListFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) fragment.refreshData()
        }

        @JvmStatic
        fun handleMenuItemClick(fragment: EaseContactsListFragment, item: MenuItem?): Boolean {
            fragment.refreshData()
            return true
        }

        /** The search bar: the contacts are filtered by its text. */
        @JvmStatic
        fun onFirstViewClick(fragment: EaseContactsListFragment, view: View) {
            val keyword = (view as? TextView)?.text?.toString() ?: ""
            fragment.binding?.listContact?.loadContacts(keyword)
        }

        /** The back button of the title bar. */
        @JvmStatic
        fun onSecondViewClick(fragment: EaseContactsListFragment, view: View) {
            fragment.activity?.onBackPressed()
        }
    }
}

open class EaseBlockListFragment : Fragment() {
    var binding: FragmentBlockListLayoutBinding? = null
        private set
    private val adapter = BlockAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = FragmentBlockListLayoutBinding.inflate(inflater, container, false)
        binding = b
        b.rvList.layoutManager = LinearLayoutManager(inflater.context)
        b.rvList.adapter = adapter
        b.searchBar.setOnClickListener(EaseBlockListClickListener(this, 0))
        b.titleContact.setNavigationOnClickListener(EaseBlockListClickListener(this, 1))
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** The users the logged-in user blocked in the IM. */
    fun loadData() {
        adapter.items = EMClient.getInstance().contactManager().blackListUsernames
        adapter.notifyDataSetChanged()
        binding?.floatingHeader?.visibility = if (adapter.items.isEmpty()) View.GONE else View.VISIBLE
    }

    private class BlockAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<String> = emptyList()
        override fun getItemCount(): Int = items.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = items[position]
        }
    }

    companion object {
        @JvmStatic
        fun k(fragment: EaseBlockListFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) fragment.loadData()
        }

        @JvmStatic
        fun handleRefresh(fragment: EaseBlockListFragment, refreshLayout: RefreshLayout) {
            fragment.loadData()
            refreshLayout.finishRefresh()
        }

        /** The search bar: the list is reloaded. */
        @JvmStatic
        fun onFirstViewClick(fragment: EaseBlockListFragment, view: View) {
            fragment.loadData()
        }

        /** The back button of the title bar. */
        @JvmStatic
        fun onSecondViewClick(fragment: EaseBlockListFragment, view: View) {
            fragment.activity?.onBackPressed()
        }
    }
}

/** A contact's details screen; its menu removes the contact from the IM. */
open class EaseContactDetailsActivity : AppCompatActivity() {
    var userId: String? = null

    companion object {
        @JvmStatic
        fun handleMenuItemClick(activity: EaseContactDetailsActivity, item: MenuItem?): Boolean {
            activity.userId?.let { EMClient.getInstance().contactManager().deleteContact(it) }
            activity.finish()
            return true
        }
    }
}
