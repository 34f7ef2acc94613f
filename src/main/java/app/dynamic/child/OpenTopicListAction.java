/*
 * Opens the route "/activity/topic/list" through the DRouter Request builder, passing null for
 * both start arguments.
 */
package app.dynamic.child;

import com.didi.drouter.router.Request;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class OpenTopicListAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    /**
     * A shared instance with arity 0, matching Function0.
     */
    public static final OpenTopicListAction INSTANCE = new OpenTopicListAction(0);

    public OpenTopicListAction(int arity) {
        super(arity);
    }

    @Override
    public final kotlin.Unit invoke() {
        Request.build("/activity/topic/list").start(null, null);
        return kotlin.Unit.INSTANCE;
    }
}
