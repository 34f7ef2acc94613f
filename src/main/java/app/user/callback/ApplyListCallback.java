package app.user.callback;

import kotlin.Unit;
import com.elravan.eopen.databinding.ActivityNewFriendListBinding;
import com.elravan.eopen.user.ui.NewFriendListActivity;
import com.elravan.lib_base.net.data.model.ApplyModel;
import com.elravan.lib_base.net.data.model.ApplyParentModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Index 0 takes an ApplyParentModel page; every other index takes a Boolean flag.
 */
public final class ApplyListCallback extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Object, Unit> {
    public final int index;
    public final NewFriendListActivity activity;

    public ApplyListCallback(NewFriendListActivity newFriendListActivity, int i) {
        super(1);
        this.index = i;
        this.activity = newFriendListActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        NewFriendListActivity newFriendListActivity = this.activity;
        switch (this.index) {
            case 0:
                ApplyParentModel params = (ApplyParentModel) obj;
                int defaultFlag = NewFriendListActivity.DEFAULT_FLAG;
                ((ActivityNewFriendListBinding) newFriendListActivity.getBinding()).refresh.finishRefresh();
                if (kotlin.jvm.internal.Intrinsics.areEqual(params.getHasNextPage(), true)) {
                    ((ActivityNewFriendListBinding) newFriendListActivity.getBinding()).refresh.finishLoadMore();
                } else {
                    ((ActivityNewFriendListBinding) newFriendListActivity.getBinding()).refresh.finishLoadMoreWithNoMoreData();
                }
                Collection list = params.getList();
                ArrayList arrayList = newFriendListActivity.applyList;
                // Page 1 starts over: the list is cleared and pendingPosition reset, so the
                // scan below runs again, and a refresh that returns nothing leaves no rows.
                if (newFriendListActivity.page == 1) {
                    newFriendListActivity.pendingPosition = -1;
                    arrayList.clear();
                    newFriendListActivity.adapter.notifyDataSetChanged();
                }
                if (list != null && !list.isEmpty()) {
                    int i = 0;
                    // Find the first application older than the expiry window
                    if (newFriendListActivity.pendingPosition == -1) {
                        // i counts within this page only and is offset by the rows already in
                        // applyList, so the stored index is its place there. Later pages are scanned only
                        // while nothing has been found.
                        Iterable applyList = params.getList();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(applyList);
                        for (Object obj2 : applyList) {
                            int i2 = i + 1;
                            if (i < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String applyTime = ((ApplyModel) obj2).getApplyTime();
                            // The formatter for this pattern comes from utilcode's per-thread cache.
                            DateFormat dateFormat = com.blankj.utilcode.util.TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
                            long j;
                            try {
                                // Times are read as yyyy-MM-dd HH:mm:ss in the default time zone
                                // of the SimpleDateFormat.
                                j = dateFormat.parse(applyTime).getTime();
                            } catch (ParseException e) {
                                e.printStackTrace();
                                // An unparsable time becomes -1, so the difference below is
                                // lastRefreshTime + 1 and counts as expired whenever that exceeds
                                // expireTime.
                                j = -1L;
                            }
                            // Example: lastRefreshTime 10,000,000, apply time 1,000,000 and
                            // expireTime 5,000,000 give 9,000,000, which is over the window, so
                            // this index is kept. Only the first match is kept; equal to the
                            // window is not expired.
                            if (newFriendListActivity.lastRefreshTime - j > newFriendListActivity.expireTime && newFriendListActivity.pendingPosition == -1) {
                                newFriendListActivity.pendingPosition = arrayList.size() + i;
                            }
                            i = i2;
                        }
                    }
                    ArrayList<ApplyModel> list2 = params.getList();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(list2);
                    arrayList.addAll(list2);
                    newFriendListActivity.adapter.notifyDataSetChanged();
                }
                return unit;
            default:
                // True ends both animations and steps page back by one, never below 1, so the next
                // load-more asks for the same page again. False changes nothing.
                Boolean isEnd = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(isEnd);
                if (isEnd.booleanValue()) {
                    int defaultFlag2 = NewFriendListActivity.DEFAULT_FLAG;
                    ((ActivityNewFriendListBinding) newFriendListActivity.getBinding()).refresh.finishRefresh();
                    ((ActivityNewFriendListBinding) newFriendListActivity.getBinding()).refresh.finishLoadMore();
                    int i3 = newFriendListActivity.page;
                    if (i3 > 1) {
                        newFriendListActivity.page = i3 - 1;
                    }
                }
                return unit;
        }
    }
}
