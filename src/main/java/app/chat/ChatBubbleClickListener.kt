/*
 * Intercepts chat bubble taps, consuming custom-body messages and routing to the sender's profile,
 * and leaving other bodies to default handling.
 */
package app.chat

import com.elravan.lib_base.util.UserUtils
import com.didi.drouter.router.Request
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.feature.chat.interfaces.OnBubbleClickListener

class ChatBubbleClickListener : OnBubbleClickListener {
    override fun onBubbleClick(message: EMMessage?): Boolean {
        val messageBody = message?.body

        if (messageBody is EMCustomMessageBody) {
            // Open the sender's profile unless the bubble belongs to the current user
            messageBody.params?.get("uid")?.let { uid ->
                if (uid != UserUtils.INSTANCE.getCurrentUserID()) {
                    Request.build("/activity/other/user/center")
                        .putExtra("intent_param_user_id", uid)
                        .start(null, null)
                }
            }

            // True is returned even when there is no uid or the uid is the current user, so custom
            // bubbles never reach default handling.
            return true
        }

        // A null message yields a null body and also ends here.
        return false
    }

}
