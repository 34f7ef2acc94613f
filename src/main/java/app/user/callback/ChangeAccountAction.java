package app.user.callback;

import app.dispatch.ActivityResultHandler;
import com.elravan.eopen.user.ui.ChangeAccountActivity;
import com.didi.drouter.router.g_2;

import kotlin.jvm.functions.Function0;

/**
 * Index 0 closes the activity. Every other index opens the new-account path, passing this activity
 * and an ActivityResultHandler built from 5 and the same activity, rather than nulls.
 */
public final class ChangeAccountAction extends H7.h_2 implements Function0 {
    public final int index;
    public final ChangeAccountActivity activity;

    public ChangeAccountAction(ChangeAccountActivity changeAccountActivity, int i) {
        super(0);
        this.index = i;
        this.activity = changeAccountActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.activity.finish();
                return u7.n_2.a;
            default:
                g_2 request = g_2.B("/activity/input/new/account");
                ChangeAccountActivity changeAccountActivity = this.activity;
                request.C(changeAccountActivity, new ActivityResultHandler(5, changeAccountActivity));
                return u7.n_2.a;
        }
    }
}
