/*
 * Runs one fixed DRouter navigation per kind, starting a request for the wallet, map, vip or
 * setting path; the map routes also pass intent_param_position 0 or 1. Six shared instances cover
 * kinds 0 to 5. Since kind is fixed at construction and invoke keeps no other state, they can be
 * reused for every call.
 */
package app.mine;

import com.didi.drouter.router.Request;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Opens one of the routes of the mine page, chosen by {@code kind}. */
public final class RouteNavigator extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;

    /**
     * Arity goes to Lambda; every shared instance uses 0, matching the no-argument invoke.
     */
    public RouteNavigator(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    public static final RouteNavigator walletRoute = new RouteNavigator(0, 0);
    public static final RouteNavigator mapFirstRoute = new RouteNavigator(0, 1);
    public static final RouteNavigator mapSecondRoute = new RouteNavigator(0, 2);
    public static final RouteNavigator vipRoute = new RouteNavigator(0, 3);
    public static final RouteNavigator settingRoute = new RouteNavigator(0, 4);
    /**
     * Kind 5 falls to the default branch and starts nothing.
     */
    public static final RouteNavigator noopRoute = new RouteNavigator(0, 5);

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                Request.build("/activity/wallet").start(null, null);
                return Unit.INSTANCE;
            case 1:
                ((Request) Request.build("/activity/map").putExtra("intent_param_position", 0))
                        .start(null, null);
                return Unit.INSTANCE;
            case 2:
                ((Request) Request.build("/activity/map").putExtra("intent_param_position", 1))
                        .start(null, null);
                return Unit.INSTANCE;
            case 3:
                Request.build("/activity/vip").start(null, null);
                return Unit.INSTANCE;
            case 4:
                Request.build("/activity/setting").start(null, null);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
