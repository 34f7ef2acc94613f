/*
 * A no-argument callback that, when invoked, builds a router request for the topic search route,
 * starts it with null for both arguments, and returns Unit.
 */
package app.topic;

import com.didi.drouter.router.Request;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/** Opens the topic search page. */
public final class OpenTopicSearchAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    public static final OpenTopicSearchAction INSTANCE = new OpenTopicSearchAction(0);

    public OpenTopicSearchAction(int arity) {
        super(arity);
    }

    @Override
    public final kotlin.Unit invoke() {

        Request.build("/activity/topic/search")
                .start(null, null);

        return kotlin.Unit.INSTANCE;
    }
}
