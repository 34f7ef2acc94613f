// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.feature.chat.widgets.EaseChatInputMenu): the
// input area under the message list; it holds the primary menu (text field, send, voice).
package com.hyphenate.easeui.feature.chat.widgets

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.widget.LinearLayout
import com.hyphenate.easeui.feature.chat.interfaces.ChatInputMenuListener

class EaseChatInputMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var chatPrimaryMenu: EaseChatPrimaryMenu? = EaseChatPrimaryMenu(context)
        private set
    var listener: ChatInputMenuListener? = null
        private set

    init {
        orientation = VERTICAL
        addView(chatPrimaryMenu, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setChatInputMenuListener(listener: ChatInputMenuListener?) {
        this.listener = listener
        chatPrimaryMenu?.menuListener = listener
    }

    companion object {
        /** A dialog opened from the input menu closed: the text field is shown again. */
        @JvmStatic
        fun onDialogDismissed(menu: EaseChatInputMenu, dialog: DialogInterface) {
            menu.chatPrimaryMenu?.showTextStatus()
        }
    }
}
