/*
 * One callback class serves three actions of a topic detail screen, picked by the kind passed at
 * construction. Kind 0 closes the activity. Kind 1 resets the page counter to 1 and reloads. Any
 * other value opens topic search with the activity's title as an extra.
 */
package app.topic;

import com.elravan.eopen.dynamic.ui.TopicDetailActivity;
import com.didi.drouter.router.Request;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Actions of TopicDetailActivity: close, reload, or open the topic search page.
 */
public final class TopicDetailAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {

    public final TopicDetailActivity activity;
    public final int kind;

    public TopicDetailAction(TopicDetailActivity activity, int actionIndex) {
        super(0);
        this.kind = actionIndex;
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit invoke() {
        TopicDetailActivity activity = this.activity;
        switch (this.kind) {
        case 0: {
            activity.finish();
            return kotlin.Unit.INSTANCE;
        }
        case 1: {
            // The reset comes before loadData, the same order the pull-to-refresh listener uses.
            activity.page = 1;
            activity.loadData();
            return kotlin.Unit.INSTANCE;
        }
        default: {
            ((Request) Request.build("/activity/topic/search").putExtra("intent_param_name", activity.title)).start(null, null);
            return kotlin.Unit.INSTANCE;
        }
    }
    }
}
