/*
 * Permission-granted callback, taking the granted list and an all-granted flag, that runs the
 * wrapped action and then sets the same home-permission-first MMKV flag as
 * HomePermissionFirstAction, in the reverse order.
 */
package api.request;

import com.elravan.lib_base.util.MMKVHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomePermissionGranted extends Lambda implements Function2 {
    public final Function0 action;

    public HomePermissionGranted(Function0 function0) {
        super(2);
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        List grantedList = (List) obj;
        ((Boolean) obj2).booleanValue();
        // The granted list is only checked for null and is never read.
        Intrinsics.checkNotNullParameter(grantedList, "<anonymous parameter 0>");
        this.action.invoke();
        MMKVHelper.INSTANCE.getGlobalInstance().putCommon("sp_key_request_home_permission_first", Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
