/*
 * Acts as a terminal flow collector whose two shared instances behave the same for every element:
 * the element is cast to Unit and dropped, and emit returns at once without suspending.
 */
package api.request;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DiscardCollector implements FlowCollector {

    public static final DiscardCollector ZERO_INSTANCE = new DiscardCollector(0);
    public static final DiscardCollector ONE_INSTANCE = new DiscardCollector(1);
    public final int kind;

    public DiscardCollector(int kind) {

        this.kind = kind;
    }

    // Accepts Unit values and ignores them.
    @Override
    public final Object emit(Object t, Continuation continuation) {
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException for any non-null element that is not Unit,
                // whatever the kind.
                Unit it = (Unit) t;
                break;
            }
            default: {
                Unit it = (Unit) t;
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
