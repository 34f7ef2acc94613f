/*
 * Serves as a family of no-argument Kotlin callbacks whose behaviour is picked by an integer id
 * fixed at construction. Ids 0 to 14 have shared instances. Ids 0 to 8 each build a new
 * DefaultAction, and LazyActions passes them to LazyKt.lazy as initializers. Ids 9 to 11 post true
 * on the event_request_complete bus channel, and ids 12 to 14 do nothing. Any other id, including
 * 15 from the view-model constructor, builds a new LazyActions.
 */
package api.request;

import com.elravan.lib_base.base.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionFunction extends Lambda implements Function0 {

    /**
     * These are shared instances that hold no other state. Arity 0 matches Function0, so each can
     * be passed where a no-argument lambda is expected.
     */
    public static final ActionFunction ACTION_0 = new ActionFunction(0, 0);
    public static final ActionFunction ACTION_1 = new ActionFunction(0, 1);
    public static final ActionFunction ACTION_2 = new ActionFunction(0, 2);
    public static final ActionFunction ACTION_3 = new ActionFunction(0, 3);
    public static final ActionFunction ACTION_4 = new ActionFunction(0, 4);
    public static final ActionFunction ACTION_5 = new ActionFunction(0, 5);
    public static final ActionFunction ACTION_6 = new ActionFunction(0, 6);
    public static final ActionFunction ACTION_7 = new ActionFunction(0, 7);
    public static final ActionFunction ACTION_8 = new ActionFunction(0, 8);
    public static final ActionFunction ACTION_9 = new ActionFunction(0, 9);
    public static final ActionFunction ACTION_10 = new ActionFunction(0, 10);
    public static final ActionFunction ACTION_11 = new ActionFunction(0, 11);
    public static final ActionFunction ACTION_12 = new ActionFunction(0, 12);
    public static final ActionFunction ACTION_13 = new ActionFunction(0, 13);
    public static final ActionFunction ACTION_14 = new ActionFunction(0, 14);
    /**
     * Selects the branch taken in invoke; any id outside 0 to 14 reaches the default branch.
     */
    public final int actionId;

    public ActionFunction(int arity, int actionId) {
        super(arity);
        this.actionId = actionId;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            // Each call creates a fresh DefaultAction, so a caller that needs one cached instance
            // must hold it itself, as a lazy wrapper does.
            case 0:
                return new DefaultAction();
            case 1:
                return new DefaultAction();
            case 2:
                return new DefaultAction();
            case 3:
                return new DefaultAction();
            case 4:
                return new DefaultAction();
            case 5:
                return new DefaultAction();
            case 6:
                return new DefaultAction();
            case 7:
                return new DefaultAction();
            case 8:
                return new DefaultAction();
            case 9:
                // Posts on every call, so subscribers of this channel see one true for each
                // invocation of id 9, 10 or 11.
                LiveEventBus.get("event_request_complete").post(true);
                return Unit.INSTANCE;
            case 10:
                LiveEventBus.get("event_request_complete").post(true);
                return Unit.INSTANCE;
            case 11:
                LiveEventBus.get("event_request_complete").post(true);
                return Unit.INSTANCE;
            // Ids 12 to 14 have no effect and only return Unit.
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            default:
                // Created through the view-model constructor
                return new LazyActions();
        }
    }

    public ActionFunction(BaseViewModel model) {
        super(0);
        this.actionId = 15;
    }
}
