/*
 * Handles a failed flow in the shape of a catch block that takes a collector, the thrown error and
 * a continuation. Each call builds a fresh handler bound to that continuation, stores the error on
 * it and runs the body at once. The body passes the error and the error options to the view
 * model's catch_, then calls end with the loading flag and completion callback. Nothing in the
 * body suspends, so the work is done before invoke returns.
 */
package api.request;

import com.elravan.lib_base.base.BaseViewModel;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorHandlerSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final BaseViewModel viewModel;
    public final Function1     onError;
    public final boolean       toastError;
    public final Function0     onRetry;
    public final boolean       silent;
    public final boolean       showLoading;
    public final Function0     onComplete;
    /**
     * Set only on the copy built by invoke, just before invokeSuspend reads it.
     */
    public Throwable error;
    public ErrorHandlerSuspend(BaseViewModel viewModel, Function1 onError, boolean toastError,
                               Function0 onRetry, boolean silent, boolean showLoading, Function0 onComplete, Continuation continuation) {
        // Arity 3 tells the coroutine runtime that this lambda takes three arguments, the last
        // being the continuation.
        super(3,  continuation);
        this.viewModel = viewModel;
        this.onError = onError;
        this.toastError = toastError;
        this.onRetry = onRetry;
        this.silent = silent;
        this.showLoading = showLoading;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object collectorArg, Object throwableArg, Object continuationArg) {
        FlowCollector collector = (FlowCollector)collectorArg;
        Throwable throwable = (Throwable)throwableArg;
        Continuation continuation = (Continuation)continuationArg;
        ErrorHandlerSuspend handler = new ErrorHandlerSuspend(viewModel, onError,
                toastError, onRetry, silent, showLoading, onComplete, continuation);
        handler.error = throwable;

        handler.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

       // Rethrows if result holds a failure, in which case catch_ and end are skipped.
       kotlin.ResultKt.throwOnFailure(result);
        Throwable it = error;
        viewModel.catch_(onError,  it, toastError, onRetry, silent);
        // Runs after catch_, so if catch_ throws, end is not reached.
        viewModel. end(showLoading, onComplete);
        return Unit.INSTANCE;
    }
}
