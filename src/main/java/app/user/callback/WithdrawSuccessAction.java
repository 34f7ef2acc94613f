/*
 * Zero-argument action for the withdraw-success screen. Both switch paths finish the activity, so
 * the id passed at construction does not change the outcome.
 */
package app.user.callback;

import com.elravan.eopen.user.ui.WalletWithDrawSuccessActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WithdrawSuccessAction extends Lambda<Unit> implements Function0<Unit> {
    public final int id;
    public final WalletWithDrawSuccessActivity activity;

    public WithdrawSuccessAction(WalletWithDrawSuccessActivity act, int value) {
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
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
