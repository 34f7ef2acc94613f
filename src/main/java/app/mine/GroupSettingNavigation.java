/*
 * Opens the group member-setting route for GroupMemberListFragment3, passing the group id and the
 * chat send id read from the host activity; the mode picks which other extras go along.
 */
package app.mine;

import com.didi.drouter.router.Request;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
        // Reading the send id below requires the fragment to be attached to a
        // GroupMemberSettingActivity; otherwise requireActivity or the cast throws.
        GroupMemberListFragment3 groupMemberListFragment3 = this.owner;
        // The tiles' screens act in the group's chat (send id), as the settings page's tiles do.
        String sendId = ((com.elravan.eopen.user.ui.GroupMemberSettingActivity) groupMemberListFragment3.requireActivity()).sendId;
        switch (i) {
            // Type 0 also carries the add-confirm value and canManage as the owner flag.
            case 0:
                ((Request) ((Request) ((Request) Request.build("/activity/group/member/setting").putExtra("intent_param_group_id", groupMemberListFragment3.groupId)).putExtra("intent_param_group_add_confirm", groupMemberListFragment3.addConfirm)).putExtra("intent_param_type", 0)).putExtra("intent_param_send_id", sendId).putExtra("intent_param_group_is_owner", groupMemberListFragment3.canManage).start(null, null);
                return Unit.INSTANCE;
            // Any mode other than 0 sends type 1 with only the group id and send id.
            default:
                ((Request) ((Request) Request.build("/activity/group/member/setting").putExtra("intent_param_group_id", groupMemberListFragment3.groupId)).putExtra("intent_param_type", 1)).putExtra("intent_param_send_id", sendId).start(null, null);
                return Unit.INSTANCE;
        }
    }
}
