/*
 * Zero-argument callback that recalls the bound message through the chat layout when invoked.
 */
package com.hyphenate.easeui.feature.chat.widgets

import com.hyphenate.chat.EMMessage

internal class RecallMessageAction(
    private val layout: EaseChatLayout,
    private val message: EMMessage
) : () -> Unit {
    override fun invoke() {
        layout.recallMessage(message)
    }
}
