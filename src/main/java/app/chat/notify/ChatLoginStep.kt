package app.chat.notify

import com.elravan.lib_base.data.Singleton
import com.hyphenate.chat.EMClient

/**
 * Steps run after an IM call succeeds. EASE_LOGIN refreshes the unread-message count once the chat
 * kit is logged in; DEFAULT has nothing left to do.
 */
internal class ChatLoginStep private constructor(private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1 && EMClient.getInstance().isLoggedIn) {
            Singleton.imMsgCount.postValue(EMClient.getInstance().chatManager().unreadMessageCount)
        }
    }

    companion object {
        @JvmField
        val DEFAULT = ChatLoginStep(0)

        @JvmField
        val EASE_LOGIN = ChatLoginStep(1)
    }
}
