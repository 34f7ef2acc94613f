/*
 * Applies a loaded GroupInfoModel to the group info screen and caches it on the activity. It
 * rebuilds the member grid list with trailing add and remove tiles. It also sets the title, the
 * manager row, the group name, the show-name switch, the notice and the user's own in-group name.
 * A null result leaves the screen as it was.
 */
package app.user.callback;

import com.elravan.eopen.databinding.ActivityGroupInfoBinding;
import com.elravan.eopen.user.ui.GroupInfoActivity;
import com.elravan.lib_base.net.data.model.GroupInfoModel;
import com.elravan.lib_base.net.data.model.GroupMemberModel;
import com.elravan.lib_base.net.data.model.UserInfoModel;
import com.elravan.lib_base.util.MMKVHelper;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupInfoLoadHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final GroupInfoActivity this$0;

    public GroupInfoLoadHandler(GroupInfoActivity groupInfoActivity) {
        super(1);
        this.this$0 = groupInfoActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        GroupInfoModel data = (GroupInfoModel) obj;
        if (data != null) {
            GroupInfoActivity groupInfoActivity = this.this$0;
            // Cached on the activity, where the action callbacks read it for route extras and the
            // show-name toggle.
            groupInfoActivity.groupInfo = data;
            ((ActivityGroupInfoBinding) groupInfoActivity.getBinding()).titleView.tvTitleCenter.setText(data.getGroupName());
            ArrayList arrayList = groupInfoActivity.members;
            arrayList.clear();
            ArrayList<GroupMemberModel> groupMembers = data.getGroupMembers();
            // getGroupMembers() must be non-null here; checkNotNull throws otherwise.
            Intrinsics.checkNotNull(groupMembers);
            arrayList.addAll(groupMembers);
            ArrayList<GroupMemberModel> groupMembers2 = data.getGroupMembers();
            // When the returned list size differs from getMembersCount(), the show-more row
            // becomes visible, and for an owner the last member is dropped. Example: an owner with
            // 20 of 35 returned keeps 19 members, then add and remove tiles make 21 items; a
            // non-owner gets 20 members plus the add tile, also 21.
            if (!Intrinsics.areEqual(groupMembers2 != null ? Integer.valueOf(groupMembers2.size()) : null, data.getMembersCount())) {
                ((ActivityGroupInfoBinding) groupInfoActivity.getBinding()).clShowMore.setVisibility(0);
                Integer owner = data.isOwner();
                if (owner != null && owner.intValue() == 1) {
                    // removeLast throws on an empty list, which happens only if no members are
                    // returned while the count differs.
                    kotlin.collections.CollectionsKt.removeLast(arrayList);
                }
            }
            // The add tile is appended for every user, with the icon's resource id passed as a
            // string.
            arrayList.add(new GroupMemberModel("增员", "", String.valueOf(crkj.eopen.R.mipmap.icon_group_list_add), 0, 0));
            data.isOwner();
            Integer owner2 = data.isOwner();
            if (owner2 != null && owner2.intValue() == 1) {
                // Only owners (isOwner() == 1) get the remove tile.
                arrayList.add(new GroupMemberModel("减员", "", String.valueOf(crkj.eopen.R.mipmap.icon_group_list_minus), 0, 0));
            }
            groupInfoActivity.adapter.notifyDataSetChanged();
            Integer manager = data.isManager();
            ((ActivityGroupInfoBinding) groupInfoActivity.getBinding()).cl4.setVisibility(manager != null && manager.intValue() == 1 ? 0 : 8);
            Integer hasNamed = data.getHasNamed();
            ((ActivityGroupInfoBinding) groupInfoActivity.getBinding()).tvGroupName.setText(hasNamed != null && hasNamed.intValue() == 1 ? data.getGroupName() : "未命名");
            Integer showGroupName = data.isShowGroupName();
            ((ActivityGroupInfoBinding) groupInfoActivity.getBinding()).sw.setChecked(showGroupName != null && showGroupName.intValue() == 1);
            if (data.getGroupNotice() == null || data.getGroupNotice().length() == 0) {
                ((ActivityGroupInfoBinding) groupInfoActivity.getBinding()).tvGroupNotice.setVisibility(8);
            } else {
                ((ActivityGroupInfoBinding) groupInfoActivity.getBinding()).tvGroupNotice.setVisibility(0);
                ((ActivityGroupInfoBinding) groupInfoActivity.getBinding()).tvGroupNotice.setText(data.getGroupNotice());
            }
            // With no in-group name, falls back to the alias from the user_info JSON in the global
            // MMKV instance; missing data or a null parse result leaves tvMyName unchanged.
            if (data.getMyGroupName() == null || data.getMyGroupName().length() == 0) {
                MMKVHelper mMKVHelper = MMKVHelper.INSTANCE;
                String string = mMKVHelper.getGlobalInstance().getString("user_info");
                if (string == null) {
                    string = "";
                }
                if (string.length() > 0) {
                    UserInfoModel userInfoModel = (UserInfoModel) com.blankj.utilcode.util.GsonUtils.fromJson(string, UserInfoModel.class);
                    if (userInfoModel != null) {
                        ((ActivityGroupInfoBinding) groupInfoActivity.getBinding()).tvMyName.setText(userInfoModel.getAlias());
                    }
                }
            } else {
                ((ActivityGroupInfoBinding) groupInfoActivity.getBinding()).tvMyName.setText(data.getMyGroupName());
            }
        }
        return Unit.INSTANCE;
    }
}
