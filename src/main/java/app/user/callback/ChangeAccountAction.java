/*
 * Runs one of two actions for ChangeAccountActivity, chosen by the index given at construction: 0
 * closes the activity, and any other index opens the new-account input screen.
 */
package app.user.callback;

import kotlin.Unit;
import app.dispatch.ActivityResultHandler;
import com.elravan.eopen.user.ui.ChangeAccountActivity;
import com.didi.drouter.router.Request;

import kotlin.jvm.functions.Function0;

public final class ChangeAccountAction extends kotlin.jvm.internal.Lambda<Unit> implements Function0<Unit> {
    public final int index;
    public final ChangeAccountActivity activity;

    public ChangeAccountAction(ChangeAccountActivity changeAccountActivity, int i) {
        super(0);
        this.index = i;
        this.activity = changeAccountActivity;
    }

    @Override
    public final Unit invoke() {
        switch (this.index) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                Request request = Request.build("/activity/input/new/account");
                ChangeAccountActivity changeAccountActivity = this.activity;
                // The activity serves as the launch context and is also held by the
                // ActivityResultHandler passed as the second argument, together with the value 5.
                request.start(changeAccountActivity, new ActivityResultHandler(5, changeAccountActivity));
                return Unit.INSTANCE;
        }
    }
}
