// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.feature.conversation.widgets.EaseConversationListLayout):
// the logged-in user's conversations, newest first: name, last message and unread count.
package com.hyphenate.easeui.feature.conversation.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.easeui.EaseIM
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText
import com.scwang.smart.refresh.layout.api.RefreshLayout

class EaseConversationListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val recyclerView = RecyclerView(context)
    private val adapter = ConversationAdapter()
    private var itemClickListener: ((View, EMConversation) -> Unit)? = null

    init {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setOnItemClickListener(listener: ((View, EMConversation) -> Unit)?) {
        itemClickListener = listener
    }

    /** Reloads the conversations from the IM (none while logged out). */
    fun loadDefaultData() {
        adapter.items = if (EMClient.getInstance().isLoggedIn) {
            EMClient.getInstance().chatManager().allConversationsBySort.filter { it.lastMessage != null }
        } else emptyList()
        adapter.notifyDataSetChanged()
    }

    fun getConversations(): List<EMConversation> = adapter.items

    private inner class ConversationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<EMConversation> = emptyList()

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = LinearLayout(parent.context)
            row.orientation = LinearLayout.VERTICAL
            val pad = (12 * resources.displayMetrics.density).toInt()
            row.setPadding(pad, pad, pad, pad)
            row.addView(TextView(parent.context).apply { textSize = 16f; setTextColor(Color.BLACK) })
            row.addView(TextView(parent.context).apply { textSize = 13f; setTextColor(Color.GRAY); maxLines = 1 })
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val conversation = items[position]
            val row = holder.itemView as LinearLayout
            val name = EaseIM.getProfile(conversation.conversationId())?.getNotEmptyName() ?: conversation.conversationId()
            val unread = conversation.unreadMsgCount
            (row.getChildAt(0) as TextView).text = if (unread > 0) "$name ($unread)" else name
            (row.getChildAt(1) as TextView).text = conversation.lastMessage?.let { EaseChatRowText.contentOf(it) } ?: ""
            row.setOnClickListener { v -> itemClickListener?.invoke(v, conversation) }
        }
    }

    companion object {
        @JvmStatic
        fun handleRefresh(layout: EaseConversationListLayout, refreshLayout: RefreshLayout) {
            layout.loadDefaultData()
            refreshLayout.finishRefresh()
        }
    }
}
