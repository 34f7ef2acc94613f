/*
 * Links the wallet's pull-to-refresh layout to UserViewModel requests and keeps
 * WalletActivity.pageIndex as the page counter that WalletDataConsumer later reads and may roll
 * back.
 */
package app.user.callback;

import com.elravan.eopen.user.ui.WalletActivity;
import com.elravan.eopen.user.viewmodel.UserViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

public final class WalletRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final WalletActivity activity;

    public WalletRefreshListener(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    // Loads the next page of withdraw history
    @Override
    public void onLoadMore(RefreshLayout it) {
        int i = WalletActivity.DEFAULT_INDEX;
        WalletActivity walletActivity = this.activity;
        Intrinsics.checkNotNullParameter(walletActivity, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Advanced before the request, so a failed page must be undone by the failure handler;
        // e.g. from 1 this requests page 2.
        walletActivity.pageIndex++;
        ((UserViewModel) walletActivity.getViewModel()).getWithdrawHistoryList(walletActivity.pageIndex);
    }

    // Reloads the balance and the first page of withdraw history
    @Override
    public void onRefresh(RefreshLayout it) {
        int i = WalletActivity.DEFAULT_INDEX;
        WalletActivity walletActivity = this.activity;
        Intrinsics.checkNotNullParameter(walletActivity, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resetting to 1 makes the result handler clear old records before adding the new first
        // page.
        walletActivity.pageIndex = 1;
        ((UserViewModel) walletActivity.getViewModel()).getBalanceDetail();
        ((UserViewModel) walletActivity.getViewModel()).getWithdrawHistoryList(walletActivity.pageIndex);
    }
}
