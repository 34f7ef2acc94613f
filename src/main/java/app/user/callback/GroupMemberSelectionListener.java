/*
 * Receives (changed flag, selected list) pairs from a member picker and mirrors them into
 * GroupMemberSettingActivity. The title bar's complete button is enabled only while the flag is
 * true, and the list is stored for the action that runs on completion. Mode 0 stores into members,
 * which GroupInviteCompleteHandler reads. Every other mode stores into selectedMembers, which
 * GroupMemberRemoveAction reads.
 */
package app.user.callback;

import com.elravan.eopen.databinding.ActivityGroupMemberSettingBinding;
import com.elravan.eopen.user.ui.GroupMemberSettingActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class GroupMemberSelectionListener extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final int mode;
    public final GroupMemberSettingActivity this$0;

    public GroupMemberSelectionListener(GroupMemberSettingActivity groupMemberSettingActivity, int i) {
        super(2);
        this.mode = i;
        this.this$0 = groupMemberSettingActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Object obj, Object obj2) {
        // The casts are not checked until use: a null flag throws when booleanValue is called, and
        // checkNotNullParameter rejects a null list under the name mSelectedList.
        Boolean isChanged = (Boolean) obj;
        ArrayList selectedList = (ArrayList) obj2;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(selectedList, "mSelectedList");
                int i = GroupMemberSettingActivity.DEFAULT_FLAG;
                ((ActivityGroupMemberSettingBinding) this.this$0.getBinding()).titleView.tvComplete.setEnabled(isChanged.booleanValue());
                // The new list replaces the previous selection; it is not merged with it.
                this.this$0.members = selectedList;
                break;
            case 1:
                Intrinsics.checkNotNullParameter(selectedList, "mSelectedList");
                int i2 = GroupMemberSettingActivity.DEFAULT_FLAG;
                ((ActivityGroupMemberSettingBinding) this.this$0.getBinding()).titleView.tvComplete.setEnabled(isChanged.booleanValue());
                this.this$0.selectedMembers = selectedList;
                break;
            default:
                Intrinsics.checkNotNullParameter(selectedList, "mSelectedList");
                int i3 = GroupMemberSettingActivity.DEFAULT_FLAG;
                ((ActivityGroupMemberSettingBinding) this.this$0.getBinding()).titleView.tvComplete.setEnabled(isChanged.booleanValue());
                this.this$0.selectedMembers = selectedList;
                break;
        }
        return Unit.INSTANCE;
    }
}
