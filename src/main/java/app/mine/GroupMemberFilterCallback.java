/*
 * Handles the two outcomes of the group-member filter request for GroupMemberFilterFragment. Mode
 * 0 receives a page of members and mode 1 receives a failure flag, and both write into the
 * fragment's memberList, pageNumber and refresh layout. A page of members is wrapped for selection
 * and appended, and the list is replaced only on the first page. The footer is then closed as
 * either more-to-load or finished.
 */
package app.mine;

import com.elravan.eopen.databinding.FragmentGroupMemberListBinding;
import com.elravan.lib_base.net.data.model.GroupMemberListModel;
import com.elravan.lib_base.net.data.model.GroupMemberModel;
import com.elravan.lib_base.net.data.model.GroupMemberModelS;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupMemberFilterCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * 0 runs the result branch; any other value runs the failure branch.
     */
    public final int caseIndex;
    public final GroupMemberFilterFragment owner;

    public GroupMemberFilterCallback(GroupMemberFilterFragment groupMemberFilterFragment, int i) {
        super(1);
        this.caseIndex = i;
        this.owner = groupMemberFilterFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        int i = this.caseIndex;
        GroupMemberFilterFragment groupMemberFilterFragment = this.owner;
        switch (i) {
            case 0:
                GroupMemberListModel groupMemberListModel = (GroupMemberListModel) obj;
                ((FragmentGroupMemberListBinding) groupMemberFilterFragment.getBinding()).refresh.finishRefresh();
                // A null model only stops the refresh spinner; the list and the footer stay as
                // they are.
                if (groupMemberListModel != null) {
                    // Page 1 is a fresh load, so earlier rows are dropped; higher pages append.
                    if (groupMemberFilterFragment.pageNumber == 1) {
                        groupMemberFilterFragment.memberList.clear();
                    }
                    Collection list = groupMemberListModel.getList();
                    if (!(list == null || list.isEmpty())) {
                        Iterable<GroupMemberModel> list2 = groupMemberListModel.getList();
                        if (list2 != null) {
                            // Every member starts out unselected
                            for (GroupMemberModel groupMemberModel : list2) {
                                groupMemberFilterFragment.memberList.add(new GroupMemberModelS(groupMemberModel, false));
                            }
                        }
                        groupMemberFilterFragment.memberAdapter.notifyDataSetChanged();
                    }
                    // A null hasNextPage compares unequal to true, so it is treated as the last
                    // page.
                    if (Intrinsics.areEqual(groupMemberListModel.getHasNextPage(), Boolean.valueOf(true))) {
                        ((FragmentGroupMemberListBinding) groupMemberFilterFragment.getBinding()).refresh.finishLoadMore();
                    } else {
                        ((FragmentGroupMemberListBinding) groupMemberFilterFragment.getBinding()).refresh.finishLoadMoreWithNoMoreData();
                    }
                }
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                // A null flag throws here rather than being read as false.
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    // Steps back one page, never below 1: a failure while on page 3 leaves
                    // pageNumber at 2, and while on page 1 it stays 1.
                    if (groupMemberFilterFragment.pageNumber > 1) {
                        groupMemberFilterFragment.pageNumber--;
                    }
                    ((FragmentGroupMemberListBinding) groupMemberFilterFragment.getBinding()).refresh.finishRefresh();
                    ((FragmentGroupMemberListBinding) groupMemberFilterFragment.getBinding()).refresh.finishLoadMore();
                }
                return Unit.INSTANCE;
        }
    }
}
