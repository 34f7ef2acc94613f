/*
 * Handles paged user-list results and failures for MineActionTabFragment. Modes 0, 1 and 2 take a
 * UserDataModel page. Each stops the refresh spinner, hides the no-internet view and clears
 * itemList on page 1. It then appends the users, toggles the no-content view and closes the
 * load-more footer according to hasNextPage. Mode 1 also marks every appended user as followed,
 * while modes 0 and 2 append users unchanged. Mode 3 and any higher mode take a failure flag that
 * closes both spinners and steps the page counter back.
 */
package app.mine;

import com.elravan.eopen.databinding.FragmentMineActionTabBinding;
import com.elravan.lib_base.net.data.model.UserDataModel;
import com.elravan.lib_base.net.data.model.UserModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MineActionTabCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Modes 0 to 2 pick a result branch; 3 and above pick the failure branch.
     */
    public final int caseIndex;
    /**
     * The fragment whose binding, itemList, adapter and page counter every branch works on.
     */
    public final MineActionTabFragment owner;

    public MineActionTabCallback(MineActionTabFragment mineActionTabFragment, int i) {
        super(1);
        this.caseIndex = i;
        this.owner = mineActionTabFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        int i = this.caseIndex;
        MineActionTabFragment mineActionTabFragment = this.owner;
        switch (i) {
            case 0:
                // setVisibility(8) below is View.GONE, and 0 is View.VISIBLE.
                UserDataModel userDataModel = (UserDataModel) obj;
                ((FragmentMineActionTabBinding) mineActionTabFragment.getBinding()).refresh.finishRefresh();
                ((FragmentMineActionTabBinding) mineActionTabFragment.getBinding()).noInternet.clNoInternet.setVisibility(8);
                // A null model leaves itemList, the no-content view and the footer unchanged.
                if (userDataModel != null) {
                    // Page 1 means a refresh or first load, so old rows are dropped before the new
                    // page is added.
                    if (mineActionTabFragment.page == 1) {
                        mineActionTabFragment.itemList.clear();
                    }
                    Collection list = userDataModel.getList();
                    // The no-content view is shown only when page 1 comes back empty; an empty
                    // later page keeps the rows already shown and leaves that view alone.
                    if (!(list == null || list.isEmpty())) {
                        ArrayList arrayList = mineActionTabFragment.itemList;
                        ArrayList<UserModel> list2 = userDataModel.getList();
                        Intrinsics.checkNotNull(list2);
                        arrayList.addAll(list2);
                        ((FragmentMineActionTabBinding) mineActionTabFragment.getBinding()).noContent.clNoContent.setVisibility(8);
                    } else if (mineActionTabFragment.page == 1) {
                        ((FragmentMineActionTabBinding) mineActionTabFragment.getBinding()).noContent.clNoContent.setVisibility(0);
                    }
                    // The adapter is redrawn even for an empty page, which matters on page 1 after
                    // the clear.
                    mineActionTabFragment.adapter.notifyDataSetChanged();
                    // Used directly as the condition: false ends paging with the no-more-data
                    // footer, and true just closes the load-more spinner.
                    if (userDataModel.getHasNextPage()) {
                        ((FragmentMineActionTabBinding) mineActionTabFragment.getBinding()).refresh.finishLoadMore();
                    } else {
                        ((FragmentMineActionTabBinding) mineActionTabFragment.getBinding()).refresh.finishLoadMoreWithNoMoreData();
                    }
                }
                return Unit.INSTANCE;
            // Same flow as mode 0, except that each user is marked as followed before being
            // appended.
            case 1:
                UserDataModel userDataModel2 = (UserDataModel) obj;
                ((FragmentMineActionTabBinding) mineActionTabFragment.getBinding()).refresh.finishRefresh();
                ((FragmentMineActionTabBinding) mineActionTabFragment.getBinding()).noInternet.clNoInternet.setVisibility(8);
                if (userDataModel2 != null) {
                    if (mineActionTabFragment.page == 1) {
                        mineActionTabFragment.itemList.clear();
                    }
                    Collection list3 = userDataModel2.getList();
                    if (!(list3 == null || list3.isEmpty())) {
                        ((FragmentMineActionTabBinding) mineActionTabFragment.getBinding()).noContent.clNoContent.setVisibility(8);
                        Iterable<UserModel> list4 = userDataModel2.getList();
                        if (list4 != null) {
                            // Users in this list are all followed
                            for (UserModel userModel : list4) {
                                userModel.setFollowing(1);
                                mineActionTabFragment.itemList.add(userModel);
                            }
                        }
                    } else if (mineActionTabFragment.page == 1) {
                        ((FragmentMineActionTabBinding) mineActionTabFragment.getBinding()).noContent.clNoContent.setVisibility(0);
                    }
                    // Notified once after the loop, not once per row.
                    mineActionTabFragment.adapter.notifyDataSetChanged();
                    if (userDataModel2.getHasNextPage()) {
                        ((FragmentMineActionTabBinding) mineActionTabFragment.getBinding()).refresh.finishLoadMore();
                    } else {
                        ((FragmentMineActionTabBinding) mineActionTabFragment.getBinding()).refresh.finishLoadMoreWithNoMoreData();
                    }
                }
                return Unit.INSTANCE;
            // Same as mode 0: users are appended unchanged.
            case 2:
                UserDataModel userDataModel3 = (UserDataModel) obj;
                ((FragmentMineActionTabBinding) mineActionTabFragment.getBinding()).refresh.finishRefresh();
                ((FragmentMineActionTabBinding) mineActionTabFragment.getBinding()).noInternet.clNoInternet.setVisibility(8);
                if (userDataModel3 != null) {
                    if (mineActionTabFragment.page == 1) {
                        mineActionTabFragment.itemList.clear();
                    }
                    // Hides no-content before adding rather than after, which gives the same
                    // result as mode 0.
                    Collection list5 = userDataModel3.getList();
                    if (!(list5 == null || list5.isEmpty())) {
                        ((FragmentMineActionTabBinding) mineActionTabFragment.getBinding()).noContent.clNoContent.setVisibility(8);
                        ArrayList arrayList2 = mineActionTabFragment.itemList;
                        ArrayList<UserModel> list6 = userDataModel3.getList();
                        Intrinsics.checkNotNull(list6);
                        arrayList2.addAll(list6);
                    } else if (mineActionTabFragment.page == 1) {
                        ((FragmentMineActionTabBinding) mineActionTabFragment.getBinding()).noContent.clNoContent.setVisibility(0);
                    }
                    mineActionTabFragment.adapter.notifyDataSetChanged();
                    if (userDataModel3.getHasNextPage()) {
                        ((FragmentMineActionTabBinding) mineActionTabFragment.getBinding()).refresh.finishLoadMore();
                    } else {
                        ((FragmentMineActionTabBinding) mineActionTabFragment.getBinding()).refresh.finishLoadMoreWithNoMoreData();
                    }
                }
                return Unit.INSTANCE;
            // Failure flag: only true acts, and a null value throws at checkNotNull.
            case 3:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    ((FragmentMineActionTabBinding) mineActionTabFragment.getBinding()).refresh.finishRefresh();
                    ((FragmentMineActionTabBinding) mineActionTabFragment.getBinding()).refresh.finishLoadMore();
                    // Rolls back the page raised for the failed request, never below 1: page 4
                    // becomes 3, and page 1 stays 1.
                    if (mineActionTabFragment.page > 1) {
                        mineActionTabFragment.page--;
                    }
                }
                return Unit.INSTANCE;
            // Any mode above 3 behaves exactly like mode 3.
            default:
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNull(bool2);
                if (bool2.booleanValue()) {
                    ((FragmentMineActionTabBinding) mineActionTabFragment.getBinding()).refresh.finishRefresh();
                    ((FragmentMineActionTabBinding) mineActionTabFragment.getBinding()).refresh.finishLoadMore();
                    if (mineActionTabFragment.page > 1) {
                        mineActionTabFragment.page--;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
