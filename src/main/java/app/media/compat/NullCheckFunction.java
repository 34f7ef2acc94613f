/*
 * A one-argument function object whose shared INSTANCE returns, as a Boolean, whether its argument
 * is null.
 */
package app.media.compat;

import app.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class NullCheckFunction extends Lambda implements Function1 {

    public static final NullCheckFunction INSTANCE = new NullCheckFunction(1);

    @Override
    public final Object invoke(Object obj) {
        return (obj == null);
    }

    public NullCheckFunction(int arity) {
        super(arity);
    }
}
