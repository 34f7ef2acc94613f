/*
 * Serves as the close or confirm callback of a RewardInputDialog, depending on the action number.
 * Confirming reads the entered amount, stores it on the dialog and logs it. Empty, non-numeric or
 * zero amounts are rejected with a toast while the dialog stays open. A valid amount hides the
 * keyboard, starts a route request to the reward page that carries the dialog's hint, defaultText
 * and the entered text as extras, and then dismisses the dialog. Both actions throw if the binding
 * has not been set.
 */
package app.map.dialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.blankj.utilcode.util.KeyboardUtils;
import com.elravan.eopen.databinding.DialogRewardInputBinding;
import com.elravan.eopen.player.dialog.RewardInputDialog;
import com.elravan.lib_base.util.ExtKt;
import com.didi.drouter.router.Request;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RewardInputCallback extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    // 0: closes, otherwise: validates the amount and opens the reward page
    public final int action;
    public final RewardInputDialog dialog;

    public RewardInputCallback(RewardInputDialog rewardInputDialog, int i) {
        super(0);
        this.action = i;
        this.dialog = rewardInputDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final kotlin.Unit invoke() {
        Unit unit = Unit.INSTANCE;
        RewardInputDialog rewardInputDialog = this.dialog;
        switch (this.action) {
            case 0:
                DialogRewardInputBinding dialogRewardInputBinding = rewardInputDialog.binding;
                if (dialogRewardInputBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                KeyboardUtils.hideSoftInput(dialogRewardInputBinding.et);
                rewardInputDialog.dismiss();
                return unit;
            default:
                DialogRewardInputBinding dialogRewardInputBinding2 = rewardInputDialog.binding;
                if (dialogRewardInputBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String valueOf = String.valueOf(dialogRewardInputBinding2.et.getText());
                // inputText is replaced before any check, so a rejected entry still overwrites the
                // earlier value.
                rewardInputDialog.inputText = valueOf;
                ExtKt.logE("xxx - mInputString = ".concat(valueOf));
                String str = rewardInputDialog.inputText;
                // The null test covers inputText as read back from the dialog; an empty string
                // gets the prompt toast.
                if (str == null || str.length() == 0) {
                    ExtKt.toast("请输入有效金额");
                    return unit;
                }
                String str2 = rewardInputDialog.inputText;
                Intrinsics.checkNotNull(str2);
                // Text that is not a number (like "abc" or ".") and entries equal to zero (such as
                // "0", "0.00" or "-0") get the same prompt as empty input.
                double amount;
                try {
                    // Parsing only validates the text. The raw string, not the parsed double, is
                    // what is sent on, so "  12.50 " passes here because surrounding spaces are
                    // trimmed, and it is then sent with its spaces.
                    amount = Double.parseDouble(str2);
                } catch (NumberFormatException e) {
                    ExtKt.toast("请输入有效金额");
                    return unit;
                }
                if (amount == 0.0d) {
                    ExtKt.toast("请输入有效金额");
                    return unit;
                }
                DialogRewardInputBinding dialogRewardInputBinding3 = rewardInputDialog.binding;
                if (dialogRewardInputBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The keyboard is hidden before navigation starts.
                KeyboardUtils.hideSoftInput(dialogRewardInputBinding3.et);
                ((Request) ((Request) ((Request) Request.build("/activity/reward")
                        .putExtra("intent_param_user_id", rewardInputDialog.hint)).putExtra("intent_param_theme_id", rewardInputDialog.defaultText))
                        .putExtra("intent_param_amount", rewardInputDialog.inputText)).start(null, null);
                // The dialog is dismissed only after the route has been started.
                rewardInputDialog.dismiss();
                return unit;
        }
    }
}
