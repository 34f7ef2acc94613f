/*
 * Zero-argument action that opens the chat screen for a captured list entry by router request. id
 * 0 opens chat type 1 keyed by the entry's sendId and also passes its groupId; any other id opens
 * type 2 keyed by friendId. A null entry or null content puts null ids in the extras instead of
 * throwing.
 */
package app.user.callback;

import com.elravan.lib_base.net.data.model.UserModel;
import com.elravan.lib_base.net.data.model.UserModelS;
import com.didi.drouter.router.Request;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserChatAction extends Lambda<Unit> implements Function0<Unit> {
    public final int id;
    public final UserModelS $item;

    public UserChatAction(UserModelS userModelS, int value) {
        super(0);
        this.id = value;
        this.$item = userModelS;
    }

    @Override
    public final Unit invoke() {
        switch (this.id) {
            case 0: {
                UserModel content;
                String sendId;
                // Content is fetched again for groupId below, with the same null guards.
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
                Request.build("/activity/chat").putExtra("intent_param_chat_id", sendId).putExtra("intent_param_chat_type", 1).putExtra("intent_param_group_id", groupId).start(null, null);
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
                // Type 2 adds no group id extra.
                Request.build("/activity/chat").putExtra("intent_param_chat_id", friendId).putExtra("intent_param_chat_type", 2).start(null, null);
                return Unit.INSTANCE;
            }
        }
    }
}
