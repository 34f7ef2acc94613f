/*
 * A no-argument function that returns a new Interval, built from 0, 1, seconds, 60 and 0, on each
 * call.
 */
package app.login;

import com.elravan.lib_base.util.interval.Interval;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IntervalFactory extends Lambda implements Function0 {

    /**
     * Shared instance; the 0 passed up is the arity.
     */
    public static final IntervalFactory instance = new IntervalFactory(0);

    public IntervalFactory(int i) {
        super(i);
    }

	@Override
    public final Object invoke() {
        // A fresh Interval is built per call, never cached.
        return new Interval(0L, 1L, TimeUnit.SECONDS, 60L, 0L);
    }

}
