/*
 * Bundles the withdraw screen's parameterless actions, chosen by mode: 0 closes the screen, 1
 * fills the amount input with the activity's money value and puts the cursor at the end, 2 clears
 * the input, 3 hides the loading indicator, and any other mode opens the wx unbind route.
 * WithdrawSubmitAction passes a mode-3 instance to the withdraw call, so the loader it shows is
 * hidden when that callback runs.
 */
package app.user.callback;

import com.elravan.eopen.databinding.ActivityWalletWithDrawBinding;
import com.elravan.eopen.user.ui.WalletWithdrawActivity;
import com.elravan.lib_base.net.data.model.AccountInfoModel;

import app.dispatch.ActivityResultHandler;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class WalletWithdrawAction2 extends Lambda<Unit> implements Function0<Unit> {
    public final int mode;
    public final WalletWithdrawActivity this$0;

    public WalletWithdrawAction2(WalletWithdrawActivity walletWithdrawActivity, int i) {
        super(0);
        this.mode = i;
        this.this$0 = walletWithdrawActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        WalletWithdrawActivity activity = this.this$0;
        switch (this.mode) {
            case 0:
                activity.finish();
                return unit;
            case 1:
                int i = WalletWithdrawActivity.defaultCode3;
                ((ActivityWalletWithDrawBinding) activity.getBinding()).etInputMoney.setText(activity.money);
                ((ActivityWalletWithDrawBinding) activity.getBinding()).etInputMoney.setSelection(String.valueOf(((ActivityWalletWithDrawBinding) activity.getBinding()).etInputMoney.getText()).length());
                return unit;
            case 2:
                int i2 = WalletWithdrawActivity.defaultCode3;
                ((ActivityWalletWithDrawBinding) activity.getBinding()).etInputMoney.setText("");
                return unit;
            case 3:
                activity.dismissLoading();
                return unit;
            default:
                AccountInfoModel accountInfo = activity.accountInfo;
                ((com.didi.drouter.router.Request) com.didi.drouter.router.Request.build("/activity/wallet/un/bind/wx").putExtra("intent_param_user_name", accountInfo != null ? accountInfo.getWeChat() : null)).start(activity, new ActivityResultHandler(11, activity));
                return unit;
        }
    }
}
