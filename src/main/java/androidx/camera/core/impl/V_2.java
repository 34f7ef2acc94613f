/*
 * Observable built on `MutableLiveData`, which maps each `Observable.Observer` to a `T_2` wrapper
 * that carries the observer's executor. All map changes happen under a lock on that map. Wrappers
 * are deactivated by setting their flag to false, and the follow-up work is handed to the executor
 * from `i_2.u()`. `d` returns a future built by `Y7.b_2.w` around a `ListenerAdapter` over this
 * object.
 */
package androidx.camera.core.impl;

import app.ui.actions.ListenerAdapter;

import androidx.lifecycle.MutableLiveData;

import app.dispatch.BackgroundTask;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class V_2 implements Observable {
    public final MutableLiveData a = new MutableLiveData();
    public final HashMap b = new HashMap();

    @Override // androidx.camera.core.impl.Observable
    public final void b(Observable.Observer observer) {
        synchronized (this.b) {
            // Removing an observer that was never added returns null, so nothing is scheduled.
            T_2 executorObserver = (T_2) this.b.remove(observer);
            if (executorObserver != null) {
                executorObserver.a.set(false);
                com.xiaomi.mipush.sdk.i_2.u().execute(new BackgroundTask(9, this, executorObserver));
            }
        }
    }

    @Override // androidx.camera.core.impl.Observable
    public final ListenableFuture d() {
        return Y7.b_2.w(new ListenerAdapter(11, this));
    }

    @Override // androidx.camera.core.impl.Observable
    public final void e(Executor executor, Observable.Observer observer) {
        synchronized (this.b) {
            // Registering an observer again flags its previous wrapper as inactive before the new
            // wrapper replaces it.
            T_2 executorObserver = (T_2) this.b.get(observer);
            if (executorObserver != null) {
                executorObserver.a.set(false);
            }
            T_2 executorObserver2 = new T_2(executor, observer);
            this.b.put(observer, executorObserver2);
            // The task receives both the old wrapper (null on first registration) and the new one.
            com.xiaomi.mipush.sdk.i_2.u().execute(new androidx.camera.camera2.internal.compat.l_2(this, executorObserver, executorObserver2, 1));
        }
    }
}
