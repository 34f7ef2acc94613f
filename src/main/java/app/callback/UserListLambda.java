/*
 * Single-argument callback that stores a received user list twice through UserUtils, once as the
 * user list and once as the cached list, then returns Unit.
 */
package app.callback;

import com.elravan.lib_base.util.UserUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserListLambda extends Lambda implements Function1 {
    public static final UserListLambda INSTANCE = new UserListLambda(1);
    public UserListLambda(int arity) {
        super(arity);
    }
    @Override
    public final Object invoke(Object value) {
        List userList = (List) value;
        UserUtils.Companion.getINSTANCE().putUserList(userList);
        UserUtils.Companion.getINSTANCE().putUserCacheList(userList);
        return Unit.INSTANCE;
    }
}
