// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.feature.chat.controllers): the helpers of the
// message list: scrolling, editing a sent text, multiple selection and the pinned message bar.
package com.hyphenate.easeui.feature.chat.controllers

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.easeui.common.dialog.EaseAlertDialog

/** Scrolls the message list. */
class EaseChatMessageListScrollAndDataController(val recyclerView: RecyclerView) {
    fun smoothScrollToBottom() {
        val count = recyclerView.adapter?.itemCount ?: 0
        if (count > 0) recyclerView.post(ChatControllerRunnable(0, this))
    }

    fun scrollToPosition(position: Int, smooth: Boolean) {
        val manager = recyclerView.layoutManager ?: return
        recyclerView.post(ChatScrollRunnable(this, position, manager, smooth))
    }

    companion object {
        @JvmStatic
        fun doScrollToPosition(controller: EaseChatMessageListScrollAndDataController, position: Int, manager: RecyclerView.LayoutManager, smooth: Boolean) {
            if (smooth) controller.recyclerView.smoothScrollToPosition(position) else manager.scrollToPosition(position)
        }

        @JvmStatic
        fun doLinearScrollToPosition(controller: EaseChatMessageListScrollAndDataController, position: Int, manager: RecyclerView.LayoutManager, smooth: Boolean) {
            if (smooth) controller.recyclerView.smoothScrollToPosition(position)
            else (manager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0) ?: manager.scrollToPosition(position)
        }

        /** Puts the given position at the top of the list. */
        @JvmStatic
        fun a(manager: LinearLayoutManager, controller: EaseChatMessageListScrollAndDataController, position: Int) {
            manager.scrollToPositionWithOffset(position, 0)
        }
    }
}

/** Edits the text of a sent message. */
class EaseChatMessageEditController(var onEdited: ((EMMessage) -> Unit)? = null) {
    companion object {
        /** The edit dialog's confirm: the message takes the new text. */
        @JvmStatic
        fun onEditConfirmClick(dialog: EaseAlertDialog, input: EditText, message: EMMessage, controller: EaseChatMessageEditController, view: View) {
            val text = input.text.toString()
            if (text.isNotEmpty()) {
                message.body = EMTextMessageBody(text)
                controller.onEdited?.invoke(message)
            }
            dialog.dismiss()
        }
    }
}

/** Keeps the messages picked in multiple selection and shows how many. */
class EaseChatMessageMultipleSelectController(val countView: TextView?) {
    val selected = LinkedHashSet<String>()

    companion object {
        @JvmStatic
        fun updateSelectionView(controller: EaseChatMessageMultipleSelectController) {
            controller.countView?.text = controller.selected.size.toString()
        }
    }
}

/** The bar showing the pinned message of the conversation. */
class EaseChatPinMessageController(val pinView: TextView?) {
    var pinned: EMMessage? = null

    companion object {
        @JvmStatic
        fun updatePinView(controller: EaseChatPinMessageController) {
            val view = controller.pinView ?: return
            val body = controller.pinned?.body
            view.visibility = if (body == null) View.GONE else View.VISIBLE
            view.text = (body as? EMTextMessageBody)?.message ?: ""
        }
    }
}
