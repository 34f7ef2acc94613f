/*
 * Three no-argument actions for LoginInputCodeActivity, picked by kind. Kind 0 closes the screen,
 * and kind 1 asks the view model for a verification code for the stored phone. Any other kind
 * reads and trims the typed code, hides the keyboard and logs in. Each returns Unit.
 */
package app.login;

import com.blankj.utilcode.util.KeyboardUtils;
import com.elravan.lib_base.databinding.ActivityLoginInputCodeBinding;
import com.elravan.lib_base.login.LoginInputCodeActivity;
import com.elravan.lib_base.login.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class LoginCodeAction extends Lambda implements Function0 {
    public final int kind;
    public final LoginInputCodeActivity activity;

    public LoginCodeAction(LoginInputCodeActivity loginInputCodeActivity, int i) {
        // 0 is the arity of this no-argument function.
        super(0);
        this.kind = i;
        this.activity = loginInputCodeActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        LoginInputCodeActivity loginInputCodeActivity = activity;
        switch (kind) {
            case 0: {
                ((LoginInputCodeActivity)loginInputCodeActivity).finish();
            }
            break;
            case 1: {
                int i = LoginInputCodeActivity.DEFAULT_VALUE;
                LoginViewModel loginViewModel = (LoginViewModel)((LoginInputCodeActivity)loginInputCodeActivity).getViewModel();
                // Passes the stored phone, with 1 and true, to the view model's code request.
                loginViewModel.getVerifyCode(((LoginInputCodeActivity)loginInputCodeActivity).phone, 1, true);
            }
            break;
            default: {
                // The code field is read, trimmed of surrounding whitespace (" 1234 " becomes
                // "1234") and stored on the activity first, so the login below receives the
                // trimmed value.
                int i2 = LoginInputCodeActivity.DEFAULT_VALUE;
                ((LoginInputCodeActivity)loginInputCodeActivity).code = StringsKt.trim((CharSequence) String.valueOf(((ActivityLoginInputCodeBinding)((LoginInputCodeActivity)loginInputCodeActivity).getBinding()).etCode.getText())).toString();
                // The soft keyboard is hidden from the code field before the login request starts.
                KeyboardUtils.hideSoftInput(((ActivityLoginInputCodeBinding)((LoginInputCodeActivity)loginInputCodeActivity).getBinding()).etCode);
                LoginViewModel loginViewModel2 = (LoginViewModel)((LoginInputCodeActivity)loginInputCodeActivity).getViewModel();
                // Login takes the phone and the code stored just above, with 2 as the third
                // argument.
                loginViewModel2.login(((LoginInputCodeActivity)loginInputCodeActivity).phone, ((LoginInputCodeActivity)loginInputCodeActivity).code, 2);
            }
        }
        return unit;
    }
}
