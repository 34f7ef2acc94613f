/*
 * Wraps an action so that running it first records the home-permission-first flag as true in
 * MMKV's global store, then runs the action.
 */
package api.request;

import com.elravan.lib_base.util.MMKVHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomePermissionFirstAction extends Lambda implements Function0 {
    public final Function0 action;

    public HomePermissionFirstAction(Function0 function0) {
        super(0);
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The flag is written before the action runs, so it is set even if the action throws.
        MMKVHelper.INSTANCE.getGlobalInstance().putCommon("sp_key_request_home_permission_first", Boolean.TRUE);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
