/*
 * Applies phone-list responses to PhoneListActivity's adapterItems, adapter, page and refresh
 * layout, with the branch chosen by the construction index. Index 0 takes a page of results. Index
 * 1 handles a flag that stops the refresh indicators and steps page back. Any other index marks
 * the row at selectedPosition as a friend after an add succeeds. PhoneListRefreshListener and
 * PhoneListLoadCoroutine set page before each request, so these branches read it as the page just
 * asked for.
 */
package app.user.callback;

import kotlin.Unit;
import com.elravan.eopen.databinding.ActivityPhoneListBinding;
import com.elravan.eopen.user.ui.PhoneListActivity;
import com.elravan.lib_base.net.data.model.PhoneListModel;
import com.elravan.lib_base.net.data.model.PhoneModel;
import com.elravan.lib_base.net.data.model.UserModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class PhoneListCallback extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Fixed at construction; picks the branch in invoke.
     */
    public final int index;
    public final PhoneListActivity activity;

    public PhoneListCallback(PhoneListActivity phoneListActivity, int i) {
        super(1);
        this.index = i;
        this.activity = phoneListActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PhoneListActivity phoneListActivity = this.activity;
        switch (this.index) {
            case 0:
                PhoneListModel phoneListModel = (PhoneListModel) obj;
                int defaultFlag = PhoneListActivity.DEFAULT_FLAG;
                ((ActivityPhoneListBinding) phoneListActivity.getBinding()).refresh.finishRefresh();
                // A null model only stops the refresh spinner; the rows and the load-more state
                // stay as they were.
                if (phoneListModel != null) {
                    Collection list = phoneListModel.getList();
                    // Page 1 always drops the current rows; the load-more state below still
                    // updates and the adapter still redraws.
                    if (phoneListActivity.page == 1) {
                        phoneListActivity.adapterItems.clear();
                    }
                    if (list != null && !list.isEmpty()) {
                        int page = phoneListActivity.page;
                        ArrayList arrayList = phoneListActivity.adapterItems;
                        if (page == 1) {
                            arrayList.clear();
                        }
                        ArrayList<PhoneModel> list2 = phoneListModel.getList();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(list2);
                        arrayList.addAll(list2);
                    }
                    if (phoneListModel.getHasNextPage()) {
                        ((ActivityPhoneListBinding) phoneListActivity.getBinding()).refresh.finishLoadMore();
                    } else {
                        ((ActivityPhoneListBinding) phoneListActivity.getBinding()).refresh.finishLoadMoreWithNoMoreData();
                    }
                    phoneListActivity.adapter.notifyDataSetChanged();
                }
                return unit;
            case 1:
                Boolean isEnd = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(isEnd);
                if (isEnd.booleanValue()) {
                    // Page steps back, never below 1, before the indicators stop: page 2 becomes
                    // 1, while page 1 stays 1.
                    int i = phoneListActivity.page;
                    if (i > 1) {
                        phoneListActivity.page = i - 1;
                    }
                    ((ActivityPhoneListBinding) phoneListActivity.getBinding()).refresh.finishRefresh();
                    ((ActivityPhoneListBinding) phoneListActivity.getBinding()).refresh.finishLoadMore();
                }
                return unit;
            default:
                // Sets friend to 1 on the row at selectedPosition and redraws only that row, so
                // selectedPosition must still name the row the add began from.
                UserModel userModel = (UserModel) obj;
                ((PhoneModel) phoneListActivity.adapterItems.get(phoneListActivity.selectedPosition)).setFriend(1);
                phoneListActivity.adapter.notifyItemChanged(phoneListActivity.selectedPosition);
                return unit;
        }
    }
}
