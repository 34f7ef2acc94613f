/*
 * Applies blacklist responses to BlackListActivity's shared state: items, adapter, page, the
 * refresh layout and the empty view. The index fixed at construction picks the job. Index 0 takes
 * a page of results. Index 1 handles a flag that stops the refresh indicators and steps page back.
 * Any other index removes the selected row after an unblock succeeds. The row removed is the one
 * BlackListItemAction stored in selectedIndex, so that action has to run before its unblock result
 * arrives here.
 */
package app.user.callback;

import kotlin.Unit;
import com.elravan.eopen.databinding.ActivityBlackListBinding;
import com.elravan.eopen.user.ui.BlackListActivity;
import com.elravan.lib_base.net.data.model.BlackListItemModel;
import com.elravan.lib_base.net.data.model.BlackListModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class BlackListCallback extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Fixed at construction, so each instance always runs the same branch of invoke.
     */
    public final int index;
    public final BlackListActivity activity;

    public BlackListCallback(BlackListActivity blackListActivity, int i) {
        super(1);
        this.index = i;
        this.activity = blackListActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BlackListActivity blackListActivity = this.activity;
        switch (this.index) {
            case 0:
                BlackListModel blackListModel = (BlackListModel) obj;
                int defaultFlag = BlackListActivity.DEFAULT_FLAG;
                ((ActivityBlackListBinding) blackListActivity.getBinding()).refresh.finishRefresh();
                Collection list = blackListModel.getList();
                // A null or empty page shows the empty view only on page 1. On page 1 items is
                // cleared as well, so no old rows remain behind the empty view.
                if (list == null || list.isEmpty()) {
                    if (blackListActivity.page == 1) {
                        blackListActivity.items.clear();
                        blackListActivity.adapter.notifyDataSetChanged();
                        ((ActivityBlackListBinding) blackListActivity.getBinding()).noContent.clNoContent.setVisibility(0);
                    }
                } else {
                    ((ActivityBlackListBinding) blackListActivity.getBinding()).noContent.clNoContent.setVisibility(8);
                    // Page 1 replaces the rows; later pages append to whatever earlier pages left.
                    int page = blackListActivity.page;
                    ArrayList arrayList = blackListActivity.items;
                    if (page == 1) {
                        arrayList.clear();
                    }
                    ArrayList<BlackListItemModel> list2 = blackListModel.getList();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(list2);
                    arrayList.addAll(list2);
                    blackListActivity.adapter.notifyDataSetChanged();
                }
                // This runs for empty pages too. getHasNextPage can be null, and areEqual treats
                // null like false, so a missing flag ends load-more with no more data.
                if (kotlin.jvm.internal.Intrinsics.areEqual(blackListModel.getHasNextPage(), true)) {
                    ((ActivityBlackListBinding) blackListActivity.getBinding()).refresh.finishLoadMore();
                } else {
                    ((ActivityBlackListBinding) blackListActivity.getBinding()).refresh.finishLoadMoreWithNoMoreData();
                }
                return unit;
            case 1:
                Boolean isEnd = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(isEnd);
                if (isEnd.booleanValue()) {
                    int defaultFlag2 = BlackListActivity.DEFAULT_FLAG;
                    ((ActivityBlackListBinding) blackListActivity.getBinding()).refresh.finishRefresh();
                    ((ActivityBlackListBinding) blackListActivity.getBinding()).refresh.finishLoadMore();
                    // Reached only when the flag is true. Page steps back but never below 1: page
                    // 3 becomes 2, while page 1 stays 1.
                    int i = blackListActivity.page;
                    if (i > 1) {
                        blackListActivity.page = i - 1;
                    }
                }
                return unit;
            default:
                Boolean isEnd2 = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(isEnd2);
                if (isEnd2.booleanValue()) {
                    ArrayList arrayList2 = blackListActivity.items;
                    if (arrayList2 != null && !arrayList2.isEmpty()) {
                        ArrayList arrayList3 = blackListActivity.items;
                        // selectedIndex was stored by BlackListItemAction from the tapped holder's
                        // layout position before the unblock request went out.
                        arrayList3.remove(blackListActivity.selectedIndex);
                        blackListActivity.adapter.notifyDataSetChanged();
                        // Once the last row is gone, the empty view is shown again, the same way
                        // an empty first page shows it.
                        if (arrayList3.size() == 0) {
                            ((ActivityBlackListBinding) blackListActivity.getBinding()).noContent.clNoContent.setVisibility(0);
                        }
                    }
                }
                return unit;
        }
    }
}
