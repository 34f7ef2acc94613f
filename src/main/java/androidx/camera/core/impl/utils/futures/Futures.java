/*
 * Static helpers for composing futures. getDone and getUninterruptibly block for a result while
 * keeping the thread's interrupt status, and immediateFuture wraps a ready value. allAsList and g
 * build an h_2 collector over a copy of the list. f attaches a d_2 runner of kind 0 as a
 * completion listener, and h chains an async function onto an input future. Both f and h rely on
 * the input future's addListener to run their work on the given executor once it completes.
 */
package androidx.camera.core.impl.utils.futures;

import app.concurrent.FutureCompleter;
import app.tasks.CancelTask;
import app.ui.actions.ListenerAdapter;
import app.util.Preconditions;

import com.amap.api.col._3sl.O2_2;
import com.google.common.util.concurrent.ListenableFuture;
import com.xiaomi.mipush.sdk.i_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class Futures {
    public static final c_2 a = new c_2();

    public static h_2 allAsList(List list) {
        // allAsList passes true and g passes false as the second flag. Both copy the list first,
        // so later changes to the caller's list do not reach the collector.
        return new h_2(new ArrayList(list), true, i_2.h());
    }

    public static Object getDone(Future future) throws ExecutionException {
        // Only for futures that have finished; the state check throws, naming the future, when it
        // is not done, so the get below cannot block.
        Preconditions.checkState("Future was expected to be done, " + future, future.isDone());
        return getUninterruptibly(future);
    }

    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean isInterrupted = false;
        // An interrupt does not abandon the wait: it is remembered and the get is retried until a
        // result or a failure arrives.
        while (true) {
            try {
                Object result = future.get();
                // The interrupt swallowed while waiting is restored before returning or
                // rethrowing, so callers still see it.
                if (isInterrupted) {
                    Thread.currentThread().interrupt();
                }
                return result;
            } catch (InterruptedException e) {
                isInterrupted = true;
            } catch (Throwable failure) {
                if (isInterrupted) {
                    Thread.currentThread().interrupt();
                }
                throw failure;
            }
        }
    }

    public static g_2 immediateFuture(Object v) {
        // A null value reuses the single shared g_2.c instance instead of allocating a new one.
        if (v == null) {
            return g_2.c;
        }
        return new g_2(0, v);
    }

    public static ListenableFuture nonCancellationPropagating(ListenableFuture future) {
        Objects.requireNonNull(future);
        // A finished future is returned unchanged; otherwise a new future is built around a
        // ListenerAdapter of kind 12 that holds it.
        return future.isDone() ? future : Preconditions.getFuture(new ListenerAdapter(12, future));
    }

    public static void f(boolean consumeCancellation, ListenableFuture future, FutureCompleter completer, androidx.camera.core.impl.utils.executor.c_2 executor) {
        Objects.requireNonNull(future);
        Objects.requireNonNull(completer);
        Objects.requireNonNull(executor);
        // The d_2 of kind 0 reads the completed result and reports success or the failure cause
        // through the O2_2 wrapper around the completer.
        future.addListener(new d_2(0, future, new O2_2(completer)), executor);
        // When requested, cancelling the completer's side also runs a CancelTask of kind 20 on the
        // input future.
        if (consumeCancellation) {
            completer.addCancellationListener(new CancelTask(20, future), i_2.h());
        }
    }

    public static h_2 g(List list) {
        return new h_2(new ArrayList(list), false, i_2.h());
    }

    public static a h(ListenableFuture input, AsyncFunction function, Executor executor) {
        // The returned chain object is itself the listener, so it runs on the executor when input
        // completes.
        a full = new a(function, input);
        input.addListener(full, executor);
        return full;
    }
}
