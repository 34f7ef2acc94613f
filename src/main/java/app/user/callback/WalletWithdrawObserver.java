/*
 * Observes LiveData values for WalletWithdrawActivity, with mode choosing how to read them. Mode 0
 * expects a String code and passes it to the view model's bindWx. Mode 1 expects a Boolean and
 * hides the loading indicator on true. Any other mode expects a Boolean and, on true, hides the
 * loader, opens WalletWithDrawSuccessActivity and closes the withdraw screen.
 */
package app.user.callback;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.elravan.eopen.user.ui.WalletWithDrawSuccessActivity;
import com.elravan.eopen.user.ui.WalletWithdrawActivity;
import com.elravan.eopen.user.viewmodel.UserViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class WalletWithdrawObserver implements Observer {
    public final int mode;
    public final WalletWithdrawActivity activity;

    public WalletWithdrawObserver(WalletWithdrawActivity walletWithdrawActivity, int i) {
        this.mode = i;
        this.activity = walletWithdrawActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        WalletWithdrawActivity walletWithdrawActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = WalletWithdrawActivity.defaultCode3;
                Intrinsics.checkNotNullParameter(walletWithdrawActivity, "this$0");
                String str = (String) obj;
                // Null or empty strings are dropped, so no bind request is made for them.
                if (str == null || str.length() == 0) {
                    return;
                }
                ((UserViewModel) walletWithdrawActivity.getViewModel()).bindWx(str);
                return;
            case 1:
                int i2 = WalletWithdrawActivity.defaultCode3;
                Intrinsics.checkNotNullParameter(walletWithdrawActivity, "this$0");
                // A null Boolean throws here, and false is ignored.
                Intrinsics.checkNotNull((Boolean) obj);
                if (((Boolean) obj).booleanValue()) {
                    walletWithdrawActivity.dismissLoading();
                    return;
                }
                return;
            default:
                int i3 = WalletWithdrawActivity.defaultCode3;
                Intrinsics.checkNotNullParameter(walletWithdrawActivity, "this$0");
                Intrinsics.checkNotNull((Boolean) obj);
                if (((Boolean) obj).booleanValue()) {
                    walletWithdrawActivity.dismissLoading();
                    // The success screen is started before finish, so it replaces the withdraw
                    // screen in the task instead of returning to the screen below.
                    walletWithdrawActivity.startActivity(new Intent(walletWithdrawActivity, WalletWithDrawSuccessActivity.class));
                    walletWithdrawActivity.finish();
                    return;
                }
                return;
        }
    }
}
