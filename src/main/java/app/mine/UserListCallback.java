/*
 * Handles GroupMemberListFragment's user page results and errors, chosen by kind: kind 0 receives
 * a UserDataModel and any other kind receives a Boolean error flag. A page adds wrapped users to
 * memberList, which is cleared first on page one. It also gathers group members into
 * preSelectList, rebuilds keyword as their comma-joined friend ids and sets the load-more state.
 * The error path moves page back and finishes only load-more.
 */
package app.mine;

import kotlin.Unit;
import com.elravan.eopen.databinding.FragmentGroupMemberListBinding;
import com.elravan.lib_base.net.data.model.UserDataModel;
import com.elravan.lib_base.net.data.model.UserModel;
import com.elravan.lib_base.net.data.model.UserModelS;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class UserListCallback extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final GroupMemberListFragment fragment;

    public UserListCallback(GroupMemberListFragment groupMemberListFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = groupMemberListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        GroupMemberListFragment host = this.fragment;
        switch (this.kind) {
            case 0:
                UserDataModel userDataModel = (UserDataModel) obj;
                // A null model leaves the list and the refresh layout unchanged.
                if (userDataModel != null) {
                    int currentPage = host.page;
                    ArrayList<UserModelS> members = host.memberList;
                    if (currentPage == 1) {
                        members.clear();
                    }
                    Collection list = userDataModel.getList();
                    if (!(list == null || list.isEmpty())) {
                        Iterable users = userDataModel.getList();
                        // preSelectList is not cleared on page one, so it keeps group members from
                        // every page received.
                        ArrayList<UserModel> addedUsers = host.preSelectList;
                        if (users != null) {
                            for (UserModel userModel : (Iterable<UserModel>) users) {
                                // A user is pre-selected only when isGroupMember is 1.
                                members.add(new UserModelS(userModel, userModel.isGroupMember() == 1));
                                if (userModel.isGroupMember() == 1) {
                                    addedUsers.add(userModel);
                                }
                            }
                        }
                        // keyword becomes friend ids joined by commas. For example, group members
                        // with friend ids 4 and 8 give "4,8".
                        host.keyword = kotlin.collections.CollectionsKt.joinToString(addedUsers, ",", "", "", -1, "...", IdSelector.FRIEND_ID_SELECTOR);
                        host.adapter.notifyDataSetChanged();
                    }
                    // Without a next page, load-more is closed in the no-more-data state.
                    if (userDataModel.getHasNextPage()) {
                        ((FragmentGroupMemberListBinding) host.getBinding()).refresh.finishLoadMore();
                    } else {
                        ((FragmentGroupMemberListBinding) host.getBinding()).refresh.finishLoadMoreWithNoMoreData();
                    }
                    break;
                }
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNull((Boolean) obj);
                if (((Boolean) obj).booleanValue()) {
                    int currentPage = host.page;
                    // Page moves back by one but stays at least 1, so a retry asks for the page
                    // that failed.
                    if (currentPage > 1) {
                        host.page = currentPage - 1;
                    }
                    ((FragmentGroupMemberListBinding) host.getBinding()).refresh.finishLoadMore();
                    break;
                }
                break;
        }
        return unit;
    }
}
