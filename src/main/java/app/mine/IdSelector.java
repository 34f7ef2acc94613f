/*
 * Two shared functions that take one id from a model, used to join lists of models into
 * comma-separated id strings. Kind 0 reads a UserModel's friend id, and any other kind reads a
 * GroupMemberModel's user id.
 */
package app.mine;

import com.elravan.lib_base.net.data.model.GroupMemberModel;
import com.elravan.lib_base.net.data.model.UserModel;

import kotlin.jvm.functions.Function1;

public final class IdSelector extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final IdSelector FRIEND_ID_SELECTOR;
    public static final IdSelector USER_ID_SELECTOR;
    public final int kind;

    static {
        // Both take one argument, and the second constructor value picks which id is read.
        FRIEND_ID_SELECTOR = new IdSelector(1, 0);
        USER_ID_SELECTOR = new IdSelector(1, 1);
    }

    public IdSelector(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                UserModel userModel = (UserModel) obj;
                String friendId = null;
                if (userModel != null) {
                    friendId = userModel.getFriendId();
                }
                // A null model or null friend id fails this check and throws instead of returning
                // null.
                kotlin.jvm.internal.Intrinsics.checkNotNull(friendId);
                return friendId;
            default:
                GroupMemberModel groupMemberModel = (GroupMemberModel) obj;
                String groupMemberUserId = null;
                if (groupMemberModel != null) {
                    groupMemberUserId = groupMemberModel.getUserId();
                }
                // The same rule applies to group members: a missing user id throws.
                kotlin.jvm.internal.Intrinsics.checkNotNull(groupMemberUserId);
                return groupMemberUserId;
        }
    }
}
