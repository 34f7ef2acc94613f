/*
 * Delivers a topic list from a callback to one of two LiveData on PublishViewModel. The target is
 * chosen once, at construction.
 */
package app.api.call;

import com.elravan.eopen.publish.viewmodel.PublishViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TopicListHandler extends Lambda implements Function1 {
    public final boolean isHorizontal;
    public final PublishViewModel viewModel;

    @Override
    public Object invoke(Object arg) {
        List list = (List) arg;
        // True sends the list to the horizontal topic result and false to the vertical one. The
        // list is posted as received, including null.
        if (this.isHorizontal) {
            this.viewModel.getHTopicListResult().postValue(list);
        } else {
            this.viewModel.getVTopicListResult().postValue(list);
        }
        return Unit.INSTANCE;
    }

    public TopicListHandler(boolean isHorizontal, PublishViewModel viewModel) {
        super(1);
        this.isHorizontal = isHorizontal;
        this.viewModel = viewModel;
    }
}
