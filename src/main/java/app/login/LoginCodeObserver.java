/*
 * Observes Boolean values for LoginInputCodeActivity. Kind 0 starts the activity's countdown
 * interval when true arrives. Any other kind sets RESULT_OK and finishes the activity when true
 * arrives. Both kinds ignore false.
 */
package app.login;

import androidx.lifecycle.Observer;

import com.elravan.lib_base.login.LoginInputCodeActivity;
import com.elravan.lib_base.util.interval.Interval;

import kotlin.jvm.internal.Intrinsics;

public final class LoginCodeObserver implements Observer {
    public final int kind;
    public final LoginInputCodeActivity activity;

    public LoginCodeObserver(LoginInputCodeActivity loginInputCodeActivity, int i) {
        this.kind = i;
        this.activity = loginInputCodeActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                LoginInputCodeActivity loginInputCodeActivity = activity;
                int i = LoginInputCodeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(loginInputCodeActivity, "this$0");
                // A null value throws here rather than being treated as false.
                Intrinsics.checkNotNull((Boolean) obj);
                if (((Boolean) obj).booleanValue()) {
                    loginInputCodeActivity.getCountdownInterval().start();
                }
            }
            break;
            default: {
                LoginInputCodeActivity loginInputCodeActivity2 = activity;
                int i2 = LoginInputCodeActivity.DEFAULT_VALUE;
                // The activity must be non-null, or the check throws before the value is read.
                Intrinsics.checkNotNullParameter(loginInputCodeActivity2, "this$0");
                Intrinsics.checkNotNull((Boolean) obj);
                // -1 is RESULT_OK, handed back to the caller before the screen closes.
                if (((Boolean) obj).booleanValue()) {
                    loginInputCodeActivity2.setResult(-1);
                    loginInputCodeActivity2.finish();
                }
            }
        }
    }
}
