/*
 * Zero-argument action that opens another user's profile screen by router request, passing the
 * captured group member's user id. Both id values take the same path, and a null member sends a
 * null user id rather than throwing.
 */
package app.user.callback;

import com.elravan.lib_base.net.data.model.GroupMemberModel;
import com.didi.drouter.router.Request;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GroupMemberProfileAction extends Lambda<Unit> implements Function0<Unit> {
    public final int id;
    public final GroupMemberModel $user;

    public GroupMemberProfileAction(GroupMemberModel groupMemberModel, int value) {
        super(0);
        this.id = value;
        this.$user = groupMemberModel;
    }

    @Override
    public final Unit invoke() {
        switch (this.id) {
            case 0:
                Request.build("/activity/other/user/center").putExtra("intent_param_user_id", this.$user != null ? this.$user.getUserId() : null).start(null, null);
                return Unit.INSTANCE;
            default:
                Request.build("/activity/other/user/center").putExtra("intent_param_user_id", this.$user != null ? this.$user.getUserId() : null).start(null, null);
                return Unit.INSTANCE;
        }
    }
}
