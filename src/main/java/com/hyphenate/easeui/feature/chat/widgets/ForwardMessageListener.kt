/*
 * On a forward click, has the layout's view model forward the bound message to the picked id and
 * chat type; nothing happens without one.
 */
package com.hyphenate.easeui.feature.chat.widgets

import android.view.View
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.interfaces.OnForwardClickListener

internal class ForwardMessageListener(
    private val layout: EaseChatLayout,
    private val message: EMMessage
) : OnForwardClickListener {
    override fun onForwardClick(view: View?, id: String, chatType: EMMessage.ChatType) {
        layout.viewModel?.forwardMessage(message, id, chatType)
    }
}
