package app.topic;

import com.didi.drouter.router.Request;

import kotlin.jvm.functions.Function0;

import u7.n_2;

/** Opens the topic search page. */
public final class OpenTopicSearchAction extends H7.h_2 implements Function0 {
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
