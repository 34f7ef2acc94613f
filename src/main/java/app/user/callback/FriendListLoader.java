/*
 * Handles friend-list data for the friend list screen as a one-argument callback whose behaviour
 * is picked by $r8$classId. With any id other than 0, it takes the loaded users and rebuilds the
 * activity's friend, remark, checked and selected lists. It then refreshes the adapter, has
 * LetterManager sort the lists by letter and wire the side bar to the recycler view, and toggles
 * the empty-state view. The sort is given a second instance with id 0, which appends whatever list
 * it receives to selectedFriends.
 */
package app.user.callback;

import com.elravan.eopen.databinding.ActivityFriendListBinding;
import com.elravan.eopen.user.ui.FriendListActivity;
import com.elravan.lib_base.net.data.model.UserModel;
import com.elravan.lib_base.net.data.model.UserSelectModel;
import com.elravan.lib_base.util.LetterManager;
import com.elravan.lib_base.view.IMSideBarView;
import com.elravan.lib_base.view.NoAnimRecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FriendListLoader extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int $r8$classId;
    public final FriendListActivity this$0;

    public FriendListLoader(FriendListActivity friendListActivity, int i) {
        super(1);
        this.$r8$classId = i;
        this.this$0 = friendListActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        FriendListActivity friendListActivity = this.this$0;
        switch (this.$r8$classId) {
            case 0:
                // In branch 0 the argument must be a non-null List; checkNotNullParameter throws
                // otherwise.
                List it = (List) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                friendListActivity.selectedFriends.addAll(it);
                return unit;
            default:
                List list = (List) obj;
                // A null or empty result shows the empty-state view (0 is VISIBLE) and leaves the
                // current lists and adapter untouched.
                if (list != null && !list.isEmpty()) {
                    ArrayList arrayList = friendListActivity.friendList;
                    // All four lists are cleared before refilling, so a reload does not duplicate
                    // entries.
                    arrayList.clear();
                    ArrayList arrayList2 = friendListActivity.remarkList;
                    arrayList2.clear();
                    ArrayList arrayList3 = friendListActivity.checkedFriends;
                    arrayList3.clear();
                    friendListActivity.selectedFriends.clear();
                    Iterable<UserModel> iterable = list;
                    for (UserModel userModel : iterable) {
                        // Every user starts unchecked, wrapped with Boolean.FALSE.
                        arrayList.add(new UserSelectModel(Boolean.FALSE, userModel));
                    }
                    friendListActivity.friendAdapter.notifyDataSetChanged();
                    LetterManager letterManager = LetterManager.INSTANCE;
                    IMSideBarView bv = ((ActivityFriendListBinding) friendListActivity.getBinding()).bv;
                    Intrinsics.checkNotNullExpressionValue(bv, "bv");
                    // Passes the remark, friend and checked lists plus the side bar; the callback
                    // created here runs the id 0 branch above.
                    letterManager.sortByLetter(arrayList2, arrayList, arrayList3, bv, new FriendListLoader(friendListActivity, 0));
                    IMSideBarView bv2 = ((ActivityFriendListBinding) friendListActivity.getBinding()).bv;
                    Intrinsics.checkNotNullExpressionValue(bv2, "bv");
                    NoAnimRecyclerView rv = ((ActivityFriendListBinding) friendListActivity.getBinding()).rv;
                    Intrinsics.checkNotNullExpressionValue(rv, "rv");
                    // Links the side bar to scrolling rv over the same three lists, with 0 as the
                    // last argument; the empty-state view is then hidden (8 is GONE).
                    letterManager.dealWithSideBarViewScroll(bv2, rv, arrayList, arrayList3, arrayList2, 0);
                    ((ActivityFriendListBinding) friendListActivity.getBinding()).noContent.clNoContent.setVisibility(8);
                } else {
                    int i = FriendListActivity.DEFAULT_TYPE;
                    ((ActivityFriendListBinding) friendListActivity.getBinding()).noContent.clNoContent.setVisibility(0);
                }
                return unit;
        }
    }
}
