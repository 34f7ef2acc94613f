package app.mine;

import com.didi.drouter.router.Request;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * caseIndex 0 opens the member settings screen with type 0 and the add-confirm value. Any other
 * value opens it with type 1 and no add-confirm extra.
 */
public final class GroupSettingNavigation extends Lambda<Unit> implements Function0<Unit> {
    public final int caseIndex;
    public final GroupMemberListFragment3 owner;

    public GroupSettingNavigation(GroupMemberListFragment3 groupMemberListFragment3, int i) {
        super(0);
        this.caseIndex = i;
        this.owner = groupMemberListFragment3;
    }

    @Override
    public final Unit invoke() {
        int i = this.caseIndex;
        GroupMemberListFragment3 groupMemberListFragment3 = this.owner;
        switch (i) {
            // groupId and addConfirm are passed as they stand, even when null.
            case 0:
                ((Request) ((Request) ((Request) Request.build("/activity/group/member/setting").putExtra("intent_param_group_id", groupMemberListFragment3.groupId)).putExtra("intent_param_group_add_confirm", groupMemberListFragment3.addConfirm)).putExtra("intent_param_type", 0)).start(null, null);
                return Unit.INSTANCE;
            default:
                ((Request) ((Request) Request.build("/activity/group/member/setting").putExtra("intent_param_group_id", groupMemberListFragment3.groupId)).putExtra("intent_param_type", 1)).start(null, null);
                return Unit.INSTANCE;
        }
    }
}
