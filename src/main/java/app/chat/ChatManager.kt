package app.chat

import app.chat.notify.ChatHelper

/**
 * Access to the one ChatHelper of the app (the IM helper behind ChatHelper.instance).
 */
internal object ChatManager {
    @JvmStatic
    fun getChatHelper(): ChatHelper = ChatHelper.instance.value
}
