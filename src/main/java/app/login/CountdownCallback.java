/*
 * Drives the resend-code label of LoginInputCodeActivity from a countdown. Kind 0 runs on each
 * tick: it disables tvTime and shows the resend text followed by the remaining count in seconds.
 * Any other kind runs at the end: it enables tvTime again, restores the plain text and sets its
 * colour. Both return Unit.
 */
package app.login;

import com.blankj.utilcode.util.ColorUtils;
import com.elravan.lib_base.databinding.ActivityLoginInputCodeBinding;
import com.elravan.lib_base.login.LoginInputCodeActivity;
import com.elravan.lib_base.util.interval.Interval;

import crkj.eopen.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final  class CountdownCallback extends Lambda implements Function2 {
    public final int kind;
    public final LoginInputCodeActivity activity;

    /**
     * The argument order is the activity first, then the kind.
     */
    public CountdownCallback(LoginInputCodeActivity loginInputCodeActivity, int i) {
        // 2 is the arity Lambda reports for this two-argument function.
        super(2);
        this.kind = i;
        this.activity = loginInputCodeActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        LoginInputCodeActivity loginInputCodeActivity = activity;
        switch (kind) {
            case 0: {
                // The second argument is the count; 45 shows the resend string followed by " 45s".
                long count = ((Number)obj2).longValue();
                // The first argument must be a non-null Interval; the check throws otherwise.
                Intrinsics.checkNotNullParameter((Interval)obj, "$this$subscribe");
                int i = LoginInputCodeActivity.DEFAULT_VALUE;
                ((ActivityLoginInputCodeBinding)loginInputCodeActivity.getBinding()).tvTime.setEnabled(false);
                ((ActivityLoginInputCodeBinding)loginInputCodeActivity.getBinding()).tvTime
                        .setText(loginInputCodeActivity.getResources().getString(R.string.login_input_get_code_again) + " " + count + "s");
            }
            break;
            default: {
                // Again the first argument must be a non-null Interval; this branch re-enables the
                // label that kind 0 disabled.
                Intrinsics.checkNotNullParameter((Interval)obj, "$this$finish");
                ((Number)obj2).longValue();
                int i = LoginInputCodeActivity.DEFAULT_VALUE;
                ((ActivityLoginInputCodeBinding)loginInputCodeActivity.getBinding()).tvTime.setEnabled(true);
                ((ActivityLoginInputCodeBinding)loginInputCodeActivity.getBinding()).tvTime
                        .setText(loginInputCodeActivity.getResources().getString(R.string.login_input_get_code_again));
                ((ActivityLoginInputCodeBinding)loginInputCodeActivity.getBinding()).tvTime.setTextColor(ColorUtils.getColor(R.color._FF5103));
            }
        }
        // Both branches return Unit.
        return unit;
    }

}
