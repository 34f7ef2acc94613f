/*
 * A single shared one-argument callback that accepts a Boolean result, ignores it and returns
 * Unit.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpBooleanHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {

    public static final NoOpBooleanHandler INSTANCE = new NoOpBooleanHandler(1);

    public NoOpBooleanHandler(int arity) {
        super(arity);
    }

    @Override
    public final kotlin.Unit invoke(Object value) {
        // The cast throws ClassCastException for a non-Boolean argument; null passes through.
        Boolean flag = (Boolean) value;
        return Unit.INSTANCE;
    }
}
