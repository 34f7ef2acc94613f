package app.topic;

import com.didi.drouter.router.Request;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/** Opens the topic search page. */
public final class OpenTopicSearchAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final OpenTopicSearchAction INSTANCE = new OpenTopicSearchAction(0);

    public OpenTopicSearchAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {

        // Opens the search route with no extras, unlike TopicDetailAction, which passes the topic
        // title.
        Request.build("/activity/topic/search")
                .start(null, null);

        return n_2.a;
    }
}
