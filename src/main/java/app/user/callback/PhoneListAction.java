/*
 * Runs one of two actions for PhoneListActivity, chosen by the construction index: 0 closes the
 * activity, and any other index starts a PhoneListContactsLoader.
 */
package app.user.callback;

import kotlin.Unit;
import com.elravan.eopen.user.ui.PhoneListActivity;
import com.elravan.lib_base.util.ExtKt;
import com.hyphenate.easeui.common.extensions.ContextKt;

import kotlin.jvm.functions.Function0;

public final class PhoneListAction extends kotlin.jvm.internal.Lambda<Unit> implements Function0<Unit> {
    public final int index;
    public final PhoneListActivity activity;

    public PhoneListAction(PhoneListActivity phoneListActivity, int i) {
        super(0);
        this.index = i;
        this.activity = phoneListActivity;
    }

    @Override
    public final Unit invoke() {
        switch (this.index) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                PhoneListActivity phoneListActivity = this.activity;
                // The loading indicator is shown first. Then ExtKt.launchIO runs the loader's load
                // in the activity's main scope, passing it the coroutine's continuation.
                phoneListActivity.showLoading();
                ExtKt.launchIO(ContextKt.mainScope(phoneListActivity), continuation -> new PhoneListContactsLoader(phoneListActivity).load(continuation));
                return Unit.INSTANCE;
        }
    }
}
