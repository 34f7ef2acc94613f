/*
 * Validates and submits a withdrawal from WalletWithdrawActivity. It hides the keyboard, requires
 * a loaded accountInfo whose weChatIsOpen is 1, then compares the typed amount with the activity's
 * money balance. Any failed check shows a toast and stops. A passing amount shows the loader and
 * goes to PayUtils.withDraw with a mode-3 WalletWithdrawAction2, which hides the loader.
 */
package app.user.callback;

import com.blankj.utilcode.util.KeyboardUtils;
import com.elravan.eopen.databinding.ActivityWalletWithDrawBinding;
import com.elravan.eopen.user.ui.WalletWithdrawActivity;
import com.elravan.lib_base.net.data.model.AccountInfoModel;
import com.elravan.lib_base.util.ExtKt;
import com.elravan.lib_base.util.PayUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class WithdrawSubmitAction extends Lambda<Unit> implements Function0<Unit> {
    public final WalletWithdrawActivity this$0;

    public WithdrawSubmitAction(WalletWithdrawActivity walletWithdrawActivity) {
        super(0);
        this.this$0 = walletWithdrawActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int i = WalletWithdrawActivity.defaultCode3;
        KeyboardUtils.hideSoftInput(((ActivityWalletWithDrawBinding) this.this$0.getBinding()).etInputMoney);
        AccountInfoModel accountInfoModel = this.this$0.accountInfo;
        if (accountInfoModel != null) {
            Integer weChatIsOpen = accountInfoModel.getWeChatIsOpen();
            // A null flag or any value other than 1 counts as not bound, the same as a missing
            // accountInfo.
            if (weChatIsOpen != null && weChatIsOpen.intValue() == 1) {
                String money = String.valueOf(((ActivityWalletWithDrawBinding) this.this$0.getBinding()).etInputMoney.getText());
                if (money.length() == 0) {
                    ExtKt.toast("请输入提现金额");
                } else {
                    String str = this.this$0.money;
                    // The balance must be non-null here; a null money throws before the input is
                    // examined.
                    Intrinsics.checkNotNull(str);
                    double parseDouble = Double.parseDouble(str);
                    double parseDouble2;
                    try {
                        parseDouble2 = Double.parseDouble(money);
                    } catch (NumberFormatException e) {
                        ExtKt.toast("请输入有效金额");
                        return Unit.INSTANCE;
                    }
                    // With a balance of 50.0: "abc" fails to parse, "0" and "0.00" equal 0.0, "60"
                    // exceeds the balance, and "50" passes because an amount equal to the balance
                    // is allowed.
                    if (parseDouble2 == 0.0d) {
                        ExtKt.toast("请输入有效金额");
                    } else if (parseDouble2 > parseDouble) {
                        ExtKt.toast("提现金额不能大于余额");
                    } else {
                        this.this$0.showLoading();
                        PayUtils.Companion companion = PayUtils.Companion;
                        PayUtils companion2 = companion.getINSTANCE();
                        WalletWithdrawActivity activity = this.this$0;
                        // The typed string is sent as entered, not as the parsed number, so
                        // "12.50" stays "12.50".
                        companion2.withDraw(activity, money, new WalletWithdrawAction2(activity, 3));
                    }
                }
            } else {
                ExtKt.toast("请先绑定微信");
            }
        } else {
            ExtKt.toast("请先绑定微信");
        }
        return Unit.INSTANCE;
    }
}
