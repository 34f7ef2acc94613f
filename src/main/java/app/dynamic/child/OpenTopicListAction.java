package app.dynamic.child;

import com.didi.drouter.router.Request;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Opens the topic list page by route path. It holds no state, so the shared INSTANCE is enough.
 */
public final class OpenTopicListAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final OpenTopicListAction INSTANCE = new OpenTopicListAction(0);

    public OpenTopicListAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        Request.build("/activity/topic/list").start(null, null);
        return n_2.a;
    }
}
