/*
 * Zero-argument actions for GroupMemberSettingActivity: every id other than 1 closes the screen,
 * and id 1 submits the activity's member selection through UserViewModel. The activity's type
 * picks the request: 0 adds members, 1 removes the selected members, 2 sets them as managers, and
 * a null or any other type sends nothing.
 */
package app.user.callback;

import com.elravan.eopen.user.ui.GroupMemberSettingActivity;
import com.elravan.eopen.user.viewmodel.UserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GroupMemberSettingAction extends Lambda<Unit> implements Function0<Unit> {
    public final int id;
    public final GroupMemberSettingActivity activity;

    public GroupMemberSettingAction(GroupMemberSettingActivity act, int value) {
        super(0);
        this.id = value;
        this.activity = act;
    }

    @Override
    public final Unit invoke() {
        switch (this.id) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            case 1:
                // Removal and manager changes send selectedMembers, while adding sends the
                // separate members list; both are cast to ArrayList.
                Integer num = this.activity.getType();
                if (num == null || num.intValue() != 0) {
                    Integer num2 = this.activity.getType();
                    if (num2 == null || num2.intValue() != 1) {
                        Integer num3 = this.activity.getType();
                        if (num3 != null && num3.intValue() == 2) {
                            ((UserViewModel) this.activity.getViewModel()).setManager(this.activity.getGroupId(), (java.util.ArrayList) this.activity.selectedMembers);
                        }
                    } else {
                        ((UserViewModel) this.activity.getViewModel()).removeGroupMember(this.activity.getGroupId(), (java.util.ArrayList) this.activity.selectedMembers);
                    }
                } else {
                    Integer addConfirm = this.activity.getAddConfirm();
                    // When addConfirm is 1, only an owner (isOwner 1) adds directly and a
                    // non-owner applies for the owner's consent. Any other addConfirm lets everyone add.
                    if (addConfirm == null || addConfirm.intValue() != 1) {
                        ((UserViewModel) this.activity.getViewModel()).addGroupMember(this.activity.getGroupId(), (java.util.ArrayList) this.activity.members);
                    } else {
                        Integer isOwner = this.activity.isOwner();
                        // A null isOwner counts as not owner, so the apply path is taken, with an
                        // empty string as its second argument.
                        if (isOwner != null && isOwner.intValue() == 1) {
                            ((UserViewModel) this.activity.getViewModel()).addGroupMember(this.activity.getGroupId(), (java.util.ArrayList) this.activity.members);
                        } else {
                            ((UserViewModel) this.activity.getViewModel()).addGroupMemberApply(this.activity.getGroupId(), "", (java.util.ArrayList) this.activity.members);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
