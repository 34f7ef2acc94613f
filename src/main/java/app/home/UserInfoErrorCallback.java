/*
 * Stateless callback that unboxes a numeric user-info error code to int and posts it on the
 * user-info error event.
 */
package app.home;

import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class UserInfoErrorCallback extends kotlin.jvm.internal.Lambda implements Function1 {


    /**
     * Arity 1 matches invoke's single argument, and this one shared instance serves every caller.
     */
    public final static app.home.UserInfoErrorCallback INSTANCE = new app.home.UserInfoErrorCallback(1);

    @Override
    public final Object invoke(Object result) {
        int errorCode = ((Number) result).intValue();

        LiveEventBus.get("event_get_user_info_error").post(errorCode);
        return Unit.INSTANCE;
    }

    public UserInfoErrorCallback(int arity) {
        super(arity);
    }
}
