/*
 * A callback for a topic search screen, with its action picked by the kind passed at construction.
 * Kind 0 closes the activity. Any other value empties the search input field through the view
 * binding. Both paths return Unit.
 */
package app.topic;

import com.elravan.eopen.databinding.ActivityTopicSearchBinding;
import com.elravan.eopen.dynamic.ui.TopicSearchActivity;
import com.elravan.lib_base.base.BaseActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Actions of TopicSearchActivity: close the page, or clear the search input.
 */
public final class TopicSearchClearAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {

    public final TopicSearchActivity activity;
    public final int kind;

    public TopicSearchClearAction(TopicSearchActivity activity, int actionIndex) {
        super(0);
        this.kind = actionIndex;
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BaseActivity activity = this.activity;
        switch (this.kind) {
        case 0: {
            activity.finish();
            return unit;
        }
        default: {
            int i = TopicSearchActivity.zero;
            ((ActivityTopicSearchBinding) activity.getBinding()).search.et.setText("");
        }
    }
    // Only the default branch reaches this line: it falls out of the switch after clearing the
    // text.
    return unit;
    }
}
