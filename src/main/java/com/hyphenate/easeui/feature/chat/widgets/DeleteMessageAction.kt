/*
 * Zero-argument callback that deletes the bound message through the chat layout when invoked.
 */
package com.hyphenate.easeui.feature.chat.widgets

import com.hyphenate.chat.EMMessage

internal class DeleteMessageAction(
    private val layout: EaseChatLayout,
    private val message: EMMessage
) : () -> Unit {
    override fun invoke() {
        layout.deleteMessage(message)
    }
}
