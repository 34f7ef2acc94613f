/*
 * Holds a single shared b_2 instance, created once when this class first loads.
 */
package holder;

public abstract class Holder {
    public static final io.reactivex.internal.schedulers.b_2 INSTANCE = new io.reactivex.internal.schedulers.b_2();
}
