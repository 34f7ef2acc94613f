/*
 * Handles a typing command from the current peer. The listener is told the command's action, and
 * the peer-typing timeout on typingHandler is restarted.
 */
package com.hyphenate.easeui.feature.chat.widgets

import android.text.TextUtils
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage

internal fun EaseChatLayout.handleCmdTyping(message: EMMessage, cmdBody: EMCmdMessageBody) {
    // Commands from any sender other than the conversation id are ignored.
    if (TextUtils.equals(message.from, this.conversationId)) {
        listener?.onPeerTyping(cmdBody.action())
        // Restart the 5 s timeout for the peer's typing state (message 2)
        typingHandler?.apply {
            removeMessages(2)
            sendEmptyMessageDelayed(2, 5000)
        }
    }
}
