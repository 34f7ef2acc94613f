/*
 * Does the same job as the topic detail observer, but for the search screen. Its three kinds act
 * on the activity's items list and notify its searchAdapter. Kind 0 reloads from page 1 on a true
 * flag. Kind 1 removes the first item with the emitted theme id, or reloads from page 1 when
 * nothing matches. Any other kind copies a new shared scope onto the first item with the model's
 * theme id.
 */
package app.topic;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.elravan.eopen.dynamic.ui.TopicSearchActivity;
import com.elravan.lib_base.net.data.model.ChangeSharedScopeModel;
import com.elravan.lib_base.net.data.model.ThemeItemModel;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Observer for TopicSearchActivity: reloads on a refresh flag, removes a deleted theme,
 * or updates the shared scope of a theme, depending on {@code kind}.
 */
public final class TopicSearchObserver implements Observer {

    public final TopicSearchActivity activity;
    public final int kind;

    public TopicSearchObserver(TopicSearchActivity activity, int observerId) {
        this.kind = observerId;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        TopicSearchActivity activity = this.activity;

        switch (this.kind) {
        case 0: {
            Boolean flag = (Boolean) value;
            int i = TopicSearchActivity.zero;

            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            // A null flag throws here instead of being read as false.
            kotlin.jvm.internal.Intrinsics.checkNotNull(flag);
            if (flag.booleanValue()) {
                activity.page = 1;
                activity.loadData();
            }
            return;
        }

        case 1: {
            String themeId = (String) value;
            int i = TopicSearchActivity.zero;

            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            // A null or empty id is ignored, with no removal and no reload.
            if (themeId == null || themeId.length() == 0) {
                return;
            }
            ArrayList items = activity.items;
            Iterator it = items.iterator();
            ThemeItemModel match = null;

            // This is a linear scan that stops at the first id match, so when ids repeat, one
            // event removes only the first copy.
            while (it.hasNext()) {
                Object next = it.next();
                ThemeItemModel m = (ThemeItemModel) next;
                if (kotlin.jvm.internal.Intrinsics.areEqual(m.getThemeId(), themeId)) {
                    match = (ThemeItemModel) next;
                    break;
                }
            }

            ThemeItemModel themeModel = match;
            if (themeModel != null) {
                items.remove(themeModel);
                // A full refresh is used because every row after the removed one moves up a
                // position.
                RecyclerView.Adapter adapter = activity.searchAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            // The id is not in the loaded results, so the search is run again from page 1.
            activity.page = 1;
            activity.loadData();
            return;
        }

        default: {
            ChangeSharedScopeModel model = (ChangeSharedScopeModel) value;
            int i = TopicSearchActivity.zero;

            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            // Events with no model or no theme id are dropped without a reload.
            if (model == null) {
                return;
            }
            String themeId = model.getThemeId();
            if (themeId == null || themeId.length() == 0) {
                return;
            }
            ArrayList item = activity.items;
            Iterator it = item.iterator();
            ThemeItemModel match = null;

            while (it.hasNext()) {
                Object next = it.next();
                ThemeItemModel m = (ThemeItemModel) next;
                // This compares against the model's id again; the local themeId holds the same
                // value.
                if (kotlin.jvm.internal.Intrinsics.areEqual(m.getThemeId(), model.getThemeId())) {
                    match = (ThemeItemModel) next;
                    break;
                }
            }

            ThemeItemModel themeModel = match;
            if (themeModel != null) {
                // The item is mutated in place and only the row at its indexOf position is
                // redrawn. No reload happens when nothing matches.
                themeModel.setSharedScope(model.getSharedScope());
                RecyclerView.Adapter adapter = activity.searchAdapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(item.indexOf(themeModel));
                }
            }
            return;
        }
        }
    }
}
