package app.topic;

import androidx.recyclerview.widget.RecyclerView;

import com.elravan.eopen.databinding.ActivityTopicListBinding;
import com.elravan.eopen.dynamic.ui.TopicListActivity;
import com.elravan.lib_base.net.data.model.HomeThemeModel;
import com.elravan.lib_base.net.data.model.ThemeItemModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Handles the topic list result (kind 0) or a failed load (other kinds) for TopicListActivity.
 */
public final class TopicListResultHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {

    public final TopicListActivity activity;
    public final int kind;

    public TopicListResultHandler(TopicListActivity activity, int handlerId) {
        super(1);
        this.kind = handlerId;
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit invoke(Object arg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        TopicListActivity activity = this.activity;
        switch (this.kind) {
        case 0: {
            HomeThemeModel model = (HomeThemeModel) arg;
            int i = TopicListActivity.zero;
            ((ActivityTopicListBinding) activity.getBinding()).list.refresh.finishRefresh();
            if (model == null) {
                return unit;
            }
            Collection list = model.getList();
            // Page 1 replaces the list and later pages append, e.g. page 3 adds to the rows of
            // pages 1 and 2. A null or empty list adds nothing, but the load-more state and the
            // adapter are still updated below.
            if (activity.page == 1) {
                activity.items.clear();
            }
            if (list != null && !list.isEmpty()) {
                ArrayList items = activity.items;
                ArrayList<ThemeItemModel> newItems = model.getList();
                kotlin.jvm.internal.Intrinsics.checkNotNull(newItems);
                items.addAll(newItems);
            }
            // Anything but TRUE, including null, marks the end of the data and disables further
            // load-more.
            if (kotlin.jvm.internal.Intrinsics.areEqual(model.getHasNextPage(), Boolean.TRUE)) {
                ((ActivityTopicListBinding) activity.getBinding()).list.refresh.finishLoadMore();
            } else {
                ((ActivityTopicListBinding) activity.getBinding()).list.refresh.finishLoadMoreWithNoMoreData();
            }
            RecyclerView.Adapter adapter = activity.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return unit;
        }
        default: {
            Boolean failed = (Boolean) arg;
            int i = TopicListActivity.zero;
            ((ActivityTopicListBinding) activity.getBinding()).list.refresh.finishRefresh();
            ((ActivityTopicListBinding) activity.getBinding()).list.refresh.finishLoadMore();
            int page = activity.page;
            // Step back to the last page that loaded
            if (page > 1) {
                // For example, a failed load of page 3 leaves page at 2, so the next load-more
                // asks for page 3 again. Page 1 never drops to 0.
                activity.page = page - 1;
            }
            return unit;
        }
    }
    }
}
