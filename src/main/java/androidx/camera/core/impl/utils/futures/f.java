/*
 * A g_2 value that also acts as an already-due ScheduledFuture: its reported delay is zero in
 * every unit.
 */
package androidx.camera.core.impl.utils.futures;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class f extends g_2 implements ScheduledFuture {
    public f(int i, Object v) {
        super(i, v);
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        return 0L;
    }

    // Always ordered before any other delayed item
    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        return -1;
    }
}
