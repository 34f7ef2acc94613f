/*
 * A surface holder that supplies its `Surface` as a future from `f`. Mode 0 wraps an existing
 * `Surface` in a future, and mode 1 returns the future already held by a `PendingSurface`.
 */
package androidx.camera.core.impl;

import android.util.Size;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

import session.PendingSurface;

public final class Q_2 extends H_2 {
    public final int o;
    public final Object p;

    /**
     * Uses the `H_2.k` size and 0 for the superclass arguments.
     */
    public Q_2(Surface surface) {
        super(H_2.k, 0);
        this.o = 0;
        this.p = surface;
    }

    public Q_2(Surface surface, Size size, int i) {
        super(size, i);
        this.o = 0;
        this.p = surface;
    }

    /**
     * The size comes from the caller, while the second superclass argument is fixed at 34.
     */
    public Q_2(PendingSurface pendingSurface, Size size) {
        super(size, 34);
        this.o = 1;
        this.p = pendingSurface;
    }

    @Override // androidx.camera.core.impl.H_2
    public final ListenableFuture f() {
        switch (this.o) {
            case 0:
                // The surface already exists, so it is wrapped in a future by `e_2.d`.
                return androidx.camera.core.impl.utils.futures.e_2.d((Surface) this.p);
            default:
                return ((PendingSurface) this.p).surfaceFuture;
        }
    }
}
