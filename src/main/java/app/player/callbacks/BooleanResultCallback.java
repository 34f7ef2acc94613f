/*
 * Function1 callbacks that always return Unit, with three shared instances that differ only by
 * kind. Kind 0 requires a non-null argument, kind 1 ignores the argument, and any other kind only
 * casts it to Boolean.
 */
package app.player.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanResultCallback extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
	public final static BooleanResultCallback ASSERT_INSTANCE = new BooleanResultCallback(1, 0);
	public final static BooleanResultCallback NOOP_INSTANCE = new BooleanResultCallback(1, 1);
	public final static BooleanResultCallback IGNORE_INSTANCE = new BooleanResultCallback(1, 2);

	public final int kind;

	public BooleanResultCallback(int i, int kind) {
		super(i);
		this.kind = kind;
	}

	@Override
	public kotlin.Unit invoke(Object object) {
		switch (kind) {
			case 0:
				// Throws when the argument is null, so ASSERT_INSTANCE must only receive results
				// that are present.
				Intrinsics.checkNotNull((Boolean) object);
				break;
			case 1:
				break;
			default: {
				// A non-Boolean argument fails this cast, while null passes through.
				Boolean bool = (Boolean) object;
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
