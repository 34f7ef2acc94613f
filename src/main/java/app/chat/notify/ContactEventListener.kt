package app.chat.notify

import com.elravan.lib_base.util.UserUtils
import com.hyphenate.EMContactListener
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Contact changes from the IM: a removed contact leaves the cached friend list, and any change asks
 * the screens to reload the user's info.
 */
internal class ContactEventListener : EMContactListener {
    override fun onContactAdded(username: String?) {
        LiveEventBus.get<Any>("event_update_user_info").post(true)
    }

    override fun onContactDeleted(username: String?) {
        UserUtils.INSTANCE.deleteUser(username)
        LiveEventBus.get<Any>("event_update_user_info").post(true)
    }
}
