/*
 * One-argument observers that feed WalletActivity with balance and withdraw history, chosen by id.
 * id 0 caches a non-null balance on the activity and shows its amount. id 1 stops the refresh
 * indicator and merges a page of withdraw records, clearing the list first when pageIndex is 1.
 * Any other id takes a Boolean failure flag, stops both indicators and steps pageIndex back,
 * pairing with WalletRefreshListener, which sets or advances pageIndex before each request.
 */
package app.user.callback;

import com.elravan.eopen.databinding.ActivityWalletBinding;
import com.elravan.eopen.user.ui.WalletActivity;
import com.elravan.lib_base.net.data.model.BalanceModel;
import com.elravan.lib_base.net.data.model.WithdrawItemModel;
import com.elravan.lib_base.net.data.model.WithdrawModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WalletDataConsumer extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int id;
    public final WalletActivity activity;

    public WalletDataConsumer(WalletActivity act, int value) {
        super(1);
        this.id = value;
        this.activity = act;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        WalletActivity walletActivity = this.activity;
        switch (this.id) {
            case 0:
                BalanceModel balanceModel = (BalanceModel) obj;
                if (balanceModel != null) {
                    // This cached balance is what WalletWithdrawAction forwards to the withdraw
                    // screen.
                    walletActivity.balance = balanceModel;
                    ((ActivityWalletBinding) walletActivity.getBinding()).tvTotalMoney.setText(balanceModel.getBalance());
                }
                return unit;
            case 1:
                WithdrawModel entity = (WithdrawModel) obj;
                int i = WalletActivity.DEFAULT_INDEX;
                ((ActivityWalletBinding) walletActivity.getBinding()).refresh.finishRefresh();
                if (entity != null) {
                    // Page 1 replaces the list and later pages append; e.g. after a pull refresh
                    // pageIndex is 1, so old records are dropped first.
                    if (walletActivity.pageIndex == 1) {
                        walletActivity.withdrawRecords.clear();
                    }
                    Collection list = entity.getList();
                    if (!(list == null || list.isEmpty())) {
                        ArrayList<WithdrawItemModel> list2 = entity.getList();
                        Intrinsics.checkNotNull(list2);
                        walletActivity.withdrawRecords.addAll(list2);
                    }
                    // A null or false hasNextPage marks no more data, which stops further
                    // load-more.
                    if (Intrinsics.areEqual(entity.getHasNextPage(), Boolean.TRUE)) {
                        ((ActivityWalletBinding) walletActivity.getBinding()).refresh.finishLoadMore();
                    } else {
                        ((ActivityWalletBinding) walletActivity.getBinding()).refresh.finishLoadMoreWithNoMoreData();
                    }
                    // The adapter is notified only when a non-null page arrived.
                    walletActivity.withdrawAdapter.notifyDataSetChanged();
                }
                return unit;
            default:
                Boolean it = (Boolean) obj;
                // A null flag fails this Kotlin check and throws.
                Intrinsics.checkNotNull(it);
                // Only a true flag rolls back; e.g. a failed load of page 3 leaves pageIndex at 2,
                // so the next load-more asks for page 3 again.
                if (it.booleanValue()) {
                    int i2 = WalletActivity.DEFAULT_INDEX;
                    ((ActivityWalletBinding) walletActivity.getBinding()).refresh.finishRefresh();
                    ((ActivityWalletBinding) walletActivity.getBinding()).refresh.finishLoadMore();
                    // Roll back the page that failed to load
                    if (walletActivity.pageIndex > 1) {
                        walletActivity.pageIndex--;
                    }
                }
                return unit;
        }
    }
}
