package app.user.callback;

import com.elravan.lib_base.net.data.model.UserModel;
import com.elravan.lib_base.net.data.model.UserModelS;
import com.didi.drouter.router.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Id 0 treats $item as a group chat: chat type 1, sendId as the chat id, plus groupId. Any other
 * id treats it as a one-to-one chat: type 2, friendId as the chat id, and no group id.
 */
public final class UserChatAction extends Lambda implements Function0 {
    public final int id;
    public final UserModelS $item;

    public UserChatAction(UserModelS userModelS, int value) {
        super(0);
        this.id = value;
        this.$item = userModelS;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                UserModel content;
                String sendId;
                // A null $item or null content yields null ids here instead of an exception.
                if (this.$item != null && (content = this.$item.getContent()) != null) {
                    sendId = content.getSendId();
                } else {
                    sendId = null;
                }
                UserModel content1;
                String groupId;
                if (this.$item != null && (content1 = this.$item.getContent()) != null) {
                    groupId = content1.getGroupId();
                } else {
                    groupId = null;
                }
                g_2.B("/activity/chat").v("intent_param_chat_id", sendId).t(1, "intent_param_chat_type").v("intent_param_group_id", groupId).C(null, null);
                return Unit.INSTANCE;
            }
            default: {
                UserModel content;
                String friendId;
                if (this.$item != null && (content = this.$item.getContent()) != null) {
                    friendId = content.getFriendId();
                } else {
                    friendId = null;
                }
                g_2.B("/activity/chat").v("intent_param_chat_id", friendId).t(2, "intent_param_chat_type").C(null, null);
                return Unit.INSTANCE;
            }
        }
    }
}
