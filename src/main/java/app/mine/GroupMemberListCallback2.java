/*
 * Handles the group-member list request for GroupMemberListFragment3: mode 0 merges a page of
 * members into memberList, and mode 1 reacts to a failure flag. After a non-empty page, memberList
 * ends with one or two action tiles. Each new page therefore first strips those tiles, appends the
 * members and puts the tiles back, and trailingTileCount records how many to strip next time.
 * Because that count lives in this object, only the mode 0 instance tracks it.
 */
package app.mine;

import com.elravan.eopen.databinding.FragmentGroupMemberListBinding;
import com.elravan.lib_base.net.data.model.GroupMemberListModel;
import com.elravan.lib_base.net.data.model.GroupMemberModel;

import crkj.eopen.R;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupMemberListCallback2 extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int caseIndex;
    public final GroupMemberListFragment3 owner;
    // How many add/remove tiles currently sit at the end of memberList.
    private int trailingTileCount;

    public GroupMemberListCallback2(GroupMemberListFragment3 groupMemberListFragment3, int i) {
        super(1);
        this.caseIndex = i;
        this.owner = groupMemberListFragment3;
    }

    @Override
    public final Unit invoke(Object obj) {
        int i = this.caseIndex;
        GroupMemberListFragment3 groupMemberListFragment3 = this.owner;
        switch (i) {
            case 0:
                GroupMemberListModel groupMemberListModel = (GroupMemberListModel) obj;
                if (groupMemberListModel != null) {
                    if (groupMemberListFragment3.pageNumber == 1) {
                        groupMemberListFragment3.memberList.clear();
                        // A fresh first page starts with no tiles to strip.
                        this.trailingTileCount = 0;
                    }
                    Collection list = groupMemberListModel.getList();
                    if (!(list == null || list.isEmpty())) {
                        ArrayList<GroupMemberModel> list2 = groupMemberListModel.getList();
                        Intrinsics.checkNotNull(list2);
                        int size = groupMemberListFragment3.memberList.size();
                        // Removes the tiles left by the previous page. Example: 10 members plus 2
                        // tiles gives size 12, so indices 10 and 11 go and 10 members remain.
                        // max(0, …) keeps the start valid if the list is shorter than the count.
                        groupMemberListFragment3.memberList.subList(Math.max(0, size - this.trailingTileCount), size).clear();
                        groupMemberListFragment3.memberList.addAll(list2);
                        // Trailing tiles: "add member" always, "remove member" only when canManage is 1
                        ArrayList arrayList = groupMemberListFragment3.memberList;
                        StringBuilder sb = new StringBuilder();
                        // The tile's icon resource id is passed as decimal text in the third
                        // constructor argument.
                        sb.append(R.mipmap.icon_group_list_add);
                        arrayList.add(new GroupMemberModel("增员", "", sb.toString(), 0, 0));
                        this.trailingTileCount = 1;
                        Integer num = groupMemberListFragment3.canManage;
                        if (num != null && num.intValue() == 1) {
                            ArrayList arrayList2 = groupMemberListFragment3.memberList;
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append(R.mipmap.icon_group_list_minus);
                            arrayList2.add(new GroupMemberModel("减员", "", sb2.toString(), 0, 0));
                            this.trailingTileCount = 2;
                        }
                        groupMemberListFragment3.memberAdapter.notifyDataSetChanged();
                    }
                    // A null hasNextPage is not equal to true, so it ends paging with the
                    // no-more-data footer.
                    if (Intrinsics.areEqual(groupMemberListModel.getHasNextPage(), Boolean.valueOf(true))) {
                        ((FragmentGroupMemberListBinding) groupMemberListFragment3.getBinding()).refresh.finishLoadMore();
                    } else {
                        ((FragmentGroupMemberListBinding) groupMemberListFragment3.getBinding()).refresh.finishLoadMoreWithNoMoreData();
                    }
                }
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    // Steps back one page but never below 1, so a failure on page 2 returns the
                    // counter to 1. Only the load-more footer is closed here, not the refresh
                    // spinner.
                    if (groupMemberListFragment3.pageNumber > 1) {
                        groupMemberListFragment3.pageNumber--;
                    }
                    ((FragmentGroupMemberListBinding) groupMemberListFragment3.getBinding()).refresh.finishLoadMore();
                }
                return Unit.INSTANCE;
        }
    }
}
