/*
 * Handles the two LiveData feeds of a group member search in GroupMemberListFragment2, chosen by
 * kind: kind 0 receives a page of members and any other kind receives an error flag. A member page
 * fills the fragment's items, which are cleared first on page one. It also records admins,
 * rebuilds the comma-joined admin user id text and sets the load-more state from the next-page
 * flag. The error path moves the page counter back so a later load-more asks for the same page
 * again.
 */
package app.mine;

import kotlin.Unit;
import com.elravan.eopen.databinding.FragmentGroupMemberListBinding;
import com.elravan.lib_base.net.data.model.GroupMemberListModel;
import com.elravan.lib_base.net.data.model.GroupMemberModel;
import com.elravan.lib_base.net.data.model.GroupMemberModelS;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class GroupMemberListCallback extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final GroupMemberListFragment2 fragment;

    public GroupMemberListCallback(GroupMemberListFragment2 groupMemberListFragment2, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = groupMemberListFragment2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        GroupMemberListFragment2 host = this.fragment;
        switch (this.kind) {
            case 0:
                GroupMemberListModel groupMemberListModel = (GroupMemberListModel) obj;
                ((FragmentGroupMemberListBinding) host.getBinding()).refresh.finishRefresh();
                if (groupMemberListModel != null) {
                    int currentPage = host.page;
                    ArrayList<GroupMemberModelS> items = host.items;
                    // Page one replaces the list; later pages append to it.
                    if (currentPage == 1) {
                        items.clear();
                    }
                    Collection list = groupMemberListModel.getList();
                    // A null or empty list leaves items and the adapter unchanged, but the
                    // load-more state below is still updated.
                    if (!(list == null || list.isEmpty())) {
                        Iterable members = groupMemberListModel.getList();
                        // adminModels is not cleared on page one, so it keeps the admins from
                        // every page received.
                        ArrayList<GroupMemberModel> adminModels = host.adminModels;
                        if (members != null) {
                            for (GroupMemberModel groupMemberModel : (Iterable<GroupMemberModel>) members) {
                                Integer admin = groupMemberModel.isAdmin();
                                // Each member is wrapped with a flag that is true only when
                                // isAdmin is 1; a null isAdmin counts as not admin.
                                items.add(new GroupMemberModelS(groupMemberModel, admin != null && admin.intValue() == 1));
                                Integer adminAgain = groupMemberModel.isAdmin();
                                if (adminAgain != null && adminAgain.intValue() == 1) {
                                    adminModels.add(groupMemberModel);
                                }
                            }
                        }
                        // selectedText becomes the admins' user ids joined by commas. For example,
                        // admins with ids 7 and 9 give "7,9", and -1 means no length limit is
                        // applied.
                        host.selectedText = kotlin.collections.CollectionsKt.joinToString(adminModels, ",", "", "", -1, "...", IdSelector.USER_ID_SELECTOR);
                        host.adapter.notifyDataSetChanged();
                    }
                    // A hasNextPage of null or false is treated as the last page.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(groupMemberListModel.getHasNextPage(), Boolean.TRUE)) {
                        ((FragmentGroupMemberListBinding) host.getBinding()).refresh.finishLoadMore();
                        break;
                    } else {
                        ((FragmentGroupMemberListBinding) host.getBinding()).refresh.finishLoadMoreWithNoMoreData();
                        break;
                    }
                }
                break;
            default:
                // A null value throws here; false is ignored.
                kotlin.jvm.internal.Intrinsics.checkNotNull((Boolean) obj);
                if (((Boolean) obj).booleanValue()) {
                    int currentPage = host.page;
                    // The page is not lowered below one. For example, a failed load of page 3 sets
                    // page back to 2.
                    if (currentPage > 1) {
                        host.page = currentPage - 1;
                    }
                    ((FragmentGroupMemberListBinding) host.getBinding()).refresh.finishRefresh();
                    ((FragmentGroupMemberListBinding) host.getBinding()).refresh.finishLoadMore();
                    break;
                }
                break;
        }
        return unit;
    }
}
