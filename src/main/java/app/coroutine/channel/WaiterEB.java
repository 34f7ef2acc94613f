/*
 * Wraps one Waiter in a final field; toString prints it inside WaiterEB(...).
 */
package app.coroutine.channel;

import kotlinx.coroutines.Waiter;

public final class WaiterEB {
    public final Waiter waiter;
    public WaiterEB(Waiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ')';
    }
}
