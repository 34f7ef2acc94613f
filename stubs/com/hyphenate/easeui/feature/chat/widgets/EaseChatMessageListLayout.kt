// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.feature.chat.widgets.EaseChatMessageListLayout):
// the message list of a conversation (a RecyclerView of rows), newest at the bottom. Text, media,
// user-card and alert messages show in the plain row; call records in the app's call row
// (EaseChatRowUnknown1); any other custom message in the unknown-type row.
package com.hyphenate.easeui.feature.chat.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.feature.chat.enums.EaseChatType
import com.hyphenate.easeui.widget.chatrow.EaseChatRow
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText
import com.hyphenate.easeui.widget.chatrow.EaseChatRowUnknown
import com.hyphenate.easeui.widget.chatrow.EaseChatRowUnknown1
import com.scwang.smart.refresh.layout.api.RefreshLayout

class EaseChatMessageListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val recyclerView = RecyclerView(context)
    private val adapter = MessageAdapter()
    private var conversationId: String? = null
    private var chatType: EaseChatType = EaseChatType.SINGLE_CHAT
    private var showNickname = false
    var rowClickListener: EaseChatRow.OnRowClickListener? = null

    init {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun init(conversationId: String?, chatType: EaseChatType) {
        this.conversationId = conversationId
        this.chatType = chatType
        refreshMessages()
    }

    /** The conversation shown, created when the IM has none yet. */
    fun getConversation(): EMConversation? {
        val id = conversationId ?: return null
        val type = when (chatType) {
            EaseChatType.GROUP_CHAT -> EMConversation.EMConversationType.GroupChat
            EaseChatType.CHATROOM -> EMConversation.EMConversationType.ChatRoom
            else -> EMConversation.EMConversationType.Chat
        }
        return EMClient.getInstance().chatManager().getConversation(id, type, true)
    }

    /** Reloads the messages; the ones shown are marked read. */
    fun refreshMessages() {
        val conversation = getConversation()
        adapter.messages = conversation?.allMessages ?: emptyList()
        conversation?.markAllMessagesAsRead()
        adapter.notifyDataSetChanged()
    }

    /**
     * In this stub the message is ignored and the whole list reloads, while the kit updates only
     * that message's row.
     */
    fun refreshMessage(message: EMMessage?) {
        refreshMessages()
    }

    /** Reloads and shows the newest message. */
    fun refreshToLatest() {
        refreshMessages()
        if (adapter.itemCount > 0) recyclerView.scrollToPosition(adapter.itemCount - 1)
    }

    fun showNickname(showNickname: Boolean) {
        this.showNickname = showNickname
        adapter.notifyDataSetChanged()
    }

    fun getMessages(): List<EMMessage> = adapter.messages

    private inner class MessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var messages: List<EMMessage> = emptyList()

        override fun getItemCount(): Int = messages.size

        override fun getItemViewType(position: Int): Int {
            val message = messages[position]
            val body = message.body
            val kind = if (body is EMCustomMessageBody) {
                when (body.event()) {
                    "sw_call_disconnect" -> KIND_CALL
                    "userCard", "chatUIKit_alert_message" -> KIND_TEXT
                    else -> KIND_UNKNOWN
                }
            } else if (message.type == EMMessage.Type.CMD) KIND_UNKNOWN else KIND_TEXT
            return kind * 2 + if (message.direct() == EMMessage.Direct.SEND) 1 else 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val sender = viewType % 2 == 1
            val row: EaseChatRow = when (viewType / 2) {
                KIND_CALL -> EaseChatRowUnknown1(parent.context, null, 0, sender)
                KIND_UNKNOWN -> EaseChatRowUnknown(parent.context, null, 0, sender)
                else -> EaseChatRowText(parent.context, sender)
            }
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = holder.itemView as EaseChatRow
            row.showNickname = showNickname
            row.itemClickListener = rowClickListener
            row.setUpView(messages[position], position)
        }
    }

    companion object {
        private const val KIND_TEXT = 0
        private const val KIND_CALL = 1
        private const val KIND_UNKNOWN = 2

        /** Pull-down on the list: the messages are reloaded. */
        @JvmStatic
        fun onRefreshTriggered(layout: EaseChatMessageListLayout, refreshLayout: RefreshLayout) {
            // In this stub this only reloads the messages the conversation already holds, while
            // the kit loads older history on pull-down.
            layout.refreshMessages()
            refreshLayout.finishRefresh()
        }

        /** Pull-up on the list: nothing older to load than what is shown, the newest is shown. */
        @JvmStatic
        fun onLoadMoreTriggered(layout: EaseChatMessageListLayout, refreshLayout: RefreshLayout) {
            layout.refreshToLatest()
            refreshLayout.finishLoadMore()
        }
    }
}
