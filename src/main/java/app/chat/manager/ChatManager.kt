package app.chat.manager

import app.chat.notify.ChatHelper

/**
 * Access to the one ChatHelper of the app, for the group screens' callbacks.
 */
internal object ChatManager {
    @JvmStatic
    fun getHelper(): ChatHelper = ChatHelper.instance.value
}
