// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.feature.contact.widgets.EaseContactListLayout):
// the logged-in user's IM contacts by name.
package com.hyphenate.easeui.feature.contact.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.EaseIM
import com.scwang.smart.refresh.layout.api.RefreshLayout

class EaseContactListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val recyclerView = RecyclerView(context)
    private val adapter = ContactAdapter()
    var onContactClick: ((View, String) -> Unit)? = null

    init {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Reloads the contacts, keeping those whose name holds the keyword. */
    fun loadContacts(keyword: String = "") {
        adapter.items = EMClient.getInstance().contactManager().allContactsFromLocal
            .map { it to (EaseIM.getProfile(it)?.getNotEmptyName() ?: it) }
            .filter { keyword.isEmpty() || it.second.contains(keyword) }
            .sortedBy { it.second }
        adapter.notifyDataSetChanged()
    }

    private inner class ContactAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<Pair<String, String>> = emptyList()

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context)
            val pad = (12 * resources.displayMetrics.density).toInt()
            text.setPadding(pad, pad, pad, pad)
            text.setTextColor(Color.BLACK)
            text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val (id, name) = items[position]
            (holder.itemView as TextView).text = name
            holder.itemView.setOnClickListener { v -> onContactClick?.invoke(v, id) }
        }
    }

    companion object {
        @JvmStatic
        fun handleRefresh(layout: EaseContactListLayout, refreshLayout: RefreshLayout) {
            layout.loadContacts()
            refreshLayout.finishRefresh()
        }
    }
}
