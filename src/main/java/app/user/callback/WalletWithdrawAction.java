/*
 * Zero-argument action for WalletActivity: id 0 closes it and any other id opens the withdraw
 * screen, passing the cached balance amount in the title extra.
 */
package app.user.callback;

import com.elravan.eopen.user.ui.WalletActivity;
import com.elravan.lib_base.net.data.model.BalanceModel;
import com.didi.drouter.router.Request;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WalletWithdrawAction extends Lambda<Unit> implements Function0<Unit> {
    public final int id;
    public final WalletActivity activity;

    public WalletWithdrawAction(WalletActivity act, int value) {
        super(0);
        this.id = value;
        this.activity = act;
    }

    @Override
    public final Unit invoke() {
        switch (this.id) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                BalanceModel balanceModel = this.activity.balance;
                // If no balance has loaded yet, a null title is passed and the screen still opens.
                Request.build("/activity/wallet/with/draw").putExtra("intent_param_title", balanceModel == null ? null : balanceModel.getBalance()).start(null, null);
                return Unit.INSTANCE;
        }
    }
}
