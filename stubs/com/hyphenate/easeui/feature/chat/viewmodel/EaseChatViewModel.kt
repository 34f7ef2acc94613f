// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.feature.chat.viewmodel.EaseChatViewModel):
// builds the messages the chat layout sends to its conversation.
package com.hyphenate.easeui.feature.chat.viewmodel

import android.net.Uri
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.easeui.feature.chat.enums.EaseChatType

/**
 * In this stub this is a plain class that builds each message and passes it to the given send
 * function, while the kit's EaseChatViewModel is an Android ViewModel that sends through the IM
 * itself.
 */
class EaseChatViewModel(
    val conversationId: String,
    val chatType: EaseChatType,
    private val send: (EMMessage) -> Unit
) {
    private fun post(message: EMMessage) {
        message.chatType = chatType.toMessageChatType()
        send(message)
    }

    fun sendTextMessage(content: String?) {
        if (content.isNullOrEmpty()) return
        post(EMMessage.createTextSendMessage(content, conversationId))
    }

    fun sendImageMessage(imageUri: Uri?, sendOriginalImage: Boolean) {
        if (imageUri == null) return
        post(EMMessage.createImageSendMessage(imageUri, sendOriginalImage, conversationId))
    }

    fun sendVideoMessage(videoUri: Uri?, videoLength: Int) {
        if (videoUri == null) return
        post(EMMessage.createVideoSendMessage(videoUri, null, videoLength, conversationId))
    }

    fun sendVoiceMessage(filePath: Uri?, length: Int) {
        if (filePath == null) return
        post(EMMessage.createVoiceSendMessage(filePath, length, conversationId))
    }

    /** A big expression goes as a text message that names the expression. */
    fun sendBigExpressionMessage(name: String?, identityCode: String?) {
        val message = EMMessage.createTextSendMessage(name ?: "", conversationId)
        message.setAttribute("em_is_big_expression", true)
        if (identityCode != null) message.setAttribute("em_expression_id", identityCode)
        post(message)
    }

    /** Sends the message's content again, to another conversation. */
    fun forwardMessage(message: EMMessage, toId: String, chatType: EMMessage.ChatType) {
        val body = message.body
        val text = if (body is EMTextMessageBody) body.message else null
        val forward = if (text != null) EMMessage.createTextSendMessage(text, toId)
        else EMMessage.createSendMessage(message.type).also { it.body = body; it.to = toId }
        forward.chatType = chatType
        send(forward)
    }
}
