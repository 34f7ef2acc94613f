/*
 * Shared one-argument callbacks that return Unit and have no other effect. The six instances
 * differ only in whether they read the argument.
 */
package app.api.call;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// No-op callbacks; most variants only unbox their numeric argument.
public final class UnitLambda extends Lambda implements Function1 {
    public static final UnitLambda CASE0 = new UnitLambda(1, 0);
    public static final UnitLambda CASE1 = new UnitLambda(1, 1);
    public static final UnitLambda CASE2 = new UnitLambda(1, 2);
    public static final UnitLambda CASE3 = new UnitLambda(1, 3);
    public static final UnitLambda CASE4 = new UnitLambda(1, 4);
    public static final UnitLambda CASE5 = new UnitLambda(1, 5);
    public final int index;

    @Override
    public Object invoke(Object arg) {
        // Only index 2 ignores the argument. Indexes 0, 1, 3 and 4, and any other value, unbox it,
        // so null throws NullPointerException and a String throws ClassCastException. For example,
        // CASE5.invoke(null) fails, while CASE2.invoke(null) returns Unit.
        switch (index) {
            case 1: {
                ((Number) arg).intValue();
                return Unit.INSTANCE;
            }
            case 2:
                return Unit.INSTANCE;
            case 3:
                ((Number) arg).intValue();
                return Unit.INSTANCE;
            case 4:
                ((Number) arg).intValue();
                return Unit.INSTANCE;
            case 0: {
                ((Number) arg).intValue();
                return Unit.INSTANCE;
            }
            default:
                ((Number) arg).intValue();
                return Unit.INSTANCE;
        }
    }

    public UnitLambda(int arity, int index) {
        super(arity);
        this.index = index;
    }
}
