/*
 * Adapts an `Observable.Observer` to a LiveData `Observer`. Each change is posted to the given
 * executor as a `BackgroundTask`, with the value cast to `U_2`.
 */
package androidx.camera.core.impl;

import androidx.lifecycle.Observer;

import app.dispatch.BackgroundTask;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class T_2 implements Observer {
    /**
     * Starts true. `V_2` sets it false when this wrapper is removed or replaced.
     */
    public final AtomicBoolean a = new AtomicBoolean(true);
    public final Executor c;
    public final Observable.Observer b;

    public T_2(Executor executor, Observable.Observer observer) {
        this.c = executor;
        this.b = observer;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.c.execute(new BackgroundTask(11, this, (U_2) obj));
    }
}
