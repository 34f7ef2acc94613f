// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.feature.chat.enums): the chat kinds.
package com.hyphenate.easeui.feature.chat.enums

import com.hyphenate.chat.EMMessage

enum class EaseChatType {
    SINGLE_CHAT, GROUP_CHAT, CHATROOM;

    fun toMessageChatType(): EMMessage.ChatType = when (this) {
        SINGLE_CHAT -> EMMessage.ChatType.Chat
        GROUP_CHAT -> EMMessage.ChatType.GroupChat
        CHATROOM -> EMMessage.ChatType.ChatRoom
    }
}
