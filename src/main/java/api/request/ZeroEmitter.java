/*
 * Three-argument coroutine lambda that calls its callback with Integer 0 and returns Unit. invoke
 * ignores its first two arguments, builds a fresh instance bound to the third as its continuation,
 * and runs that instance's body at once without suspending.
 */
package api.request;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ZeroEmitter extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Function1 callback;

    public ZeroEmitter(Function1 function1, Continuation continuation) {
        super(3, continuation);
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ZeroEmitter zeroEmitter = new ZeroEmitter(this.callback, (Continuation) obj3);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously, and its Unit result is dropped in favour of the Unit
        // returned here.
        zeroEmitter.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj is a failed Result; invoke always passes Unit, so this applies only when
        // the instance is resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        this.callback.invoke(Integer.valueOf(0));
        return Unit.INSTANCE;
    }
}
