/*
 * Asks PayUtils' shared instance to fetch wx content for WalletWithdrawActivity and returns Unit;
 * nothing from that call is read back here.
 */
package app.user.callback;

import com.elravan.eopen.user.ui.WalletWithdrawActivity;
import com.elravan.lib_base.util.PayUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class WalletWxContentAction extends Lambda<Unit> implements Function0<Unit> {
    public final WalletWithdrawActivity this$0;

    public WalletWxContentAction(WalletWithdrawActivity walletWithdrawActivity) {
        super(0);
        this.this$0 = walletWithdrawActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        PayUtils.Companion.getINSTANCE().getWXContent(this.this$0);
        return Unit.INSTANCE;
    }
}
