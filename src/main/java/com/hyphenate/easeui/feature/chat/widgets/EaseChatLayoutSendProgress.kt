/*
 * Refreshes the layout for a non-null message that belongs to the displayed conversation.
 */
package com.hyphenate.easeui.feature.chat.widgets

import com.hyphenate.chat.EMMessage

internal fun EaseChatLayout.refreshOnSendProgress(msg: EMMessage?) {
    msg?.let {
        if (it.conversationId() == conversationId) {
            refresh(it)
        }
    }
}
