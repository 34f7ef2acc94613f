package api.request;

import kotlin.LazyKt;

import kotlin.Lazy;

/**
 * Each field wraps one of the shared ACTION_0 to ACTION_8 through LazyKt.lazy. Field order does not
 * follow the action ids.
 */
public final class LazyActions {
    public final Lazy  lazyAction0 =  LazyKt.lazy(ActionFunction.ACTION_5);
    public final Lazy lazyAction1 =  LazyKt.lazy(ActionFunction.ACTION_1) ;
    public final Lazy  lazyAction2 = LazyKt.lazy(ActionFunction.ACTION_4);
    public final Lazy   lazyAction3 =
            LazyKt.lazy(ActionFunction.ACTION_7);
    public final Lazy  lazyAction4 =  LazyKt.lazy(ActionFunction.ACTION_8);
    public final Lazy  lazyAction5 = LazyKt.lazy(ActionFunction.ACTION_6);
    public final Lazy  lazyAction6 = LazyKt.lazy(ActionFunction.ACTION_2) ;
    public final Lazy  lazyAction7 = LazyKt.lazy(ActionFunction.ACTION_0);
    public final Lazy  lazyAction8 =  LazyKt.lazy(ActionFunction.ACTION_3);

}
