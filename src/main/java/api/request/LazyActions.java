package api.request;

import com.xiaomi.mipush.sdk.i_2;

import kotlin.Lazy;

/**
 * Each field wraps one of the shared ACTION_0 to ACTION_8 through i_2.s. Field order does not
 * follow the action ids.
 */
public final class LazyActions {
    public final Lazy  lazyAction0 =  i_2.s(ActionFunction.ACTION_5);
    public final Lazy lazyAction1 =  i_2.s(ActionFunction.ACTION_1) ;
    public final Lazy  lazyAction2 = i_2.s(ActionFunction.ACTION_4);
    public final Lazy   lazyAction3 =
            i_2.s(ActionFunction.ACTION_7);
    public final Lazy  lazyAction4 =  i_2.s(ActionFunction.ACTION_8);
    public final Lazy  lazyAction5 = i_2.s(ActionFunction.ACTION_6);
    public final Lazy  lazyAction6 = i_2.s(ActionFunction.ACTION_2) ;
    public final Lazy  lazyAction7 = i_2.s(ActionFunction.ACTION_0);
    public final Lazy  lazyAction8 =  i_2.s(ActionFunction.ACTION_3);

}
