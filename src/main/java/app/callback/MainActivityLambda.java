/*
 * One-argument callback for MainActivity whose two kinds behave the same: the Integer passed in is
 * ignored and the friend badge is refreshed through MainActivity.updateFriendBadge.
 */
package app.callback;

import com.elravan.eopen.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MainActivityLambda extends Lambda implements Function1 {
    public final int kind;
    public MainActivityLambda(MainActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }
    public final MainActivity activity;
    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                Integer it = (Integer) value;
                // The delivered count is not read, so updateFriendBadge works from the activity's
                // own state.
                MainActivity.updateFriendBadge(activity);
                return Unit.INSTANCE;
            }
            default: {
                Integer it = (Integer) value;
                MainActivity.updateFriendBadge(activity);
                return Unit.INSTANCE;
            }
        }
    }
}
