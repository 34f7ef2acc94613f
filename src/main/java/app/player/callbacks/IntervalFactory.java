package app.player.callbacks;

import com.elravan.lib_base.util.interval.Interval;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each invoke returns a new object, never a cached one. kind 0 returns an Interval built with
 * TimeUnit.SECONDS, and any other kind returns a J_2.
 */
public final class IntervalFactory extends Lambda<Object> implements Function0<Object> {
	public final static IntervalFactory INTERVAL_INSTANCE = new IntervalFactory(0, 0);
	public final static IntervalFactory RECYCLER_INSTANCE = new IntervalFactory(0, 1);

	public final int kind;

	public IntervalFactory(int arity, int kind) {
		super(arity);
		this.kind = kind;
	}

	@Override
	public Object invoke() {
		switch (kind) {
			case 0:
				return new Interval(0, 1, TimeUnit.SECONDS, 3, 0, 16, null);
			default:
				return new androidx.recyclerview.widget.J_2();
		}
	}
}
