/*
 * A lifecycle observer whose behaviour is fixed by the kind given at construction; it works on the
 * activity's items list and adapter. Kind 0 reloads from page 1 when the emitted flag is true.
 * Kind 1 takes a theme id and removes the first matching item, or reloads from page 1 when nothing
 * matches. Any other kind takes a shared-scope change and copies the new scope onto the first
 * matching item in place.
 */
package app.topic;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.elravan.eopen.dynamic.ui.TopicDetailActivity;
import com.elravan.lib_base.net.data.model.ChangeSharedScopeModel;
import com.elravan.lib_base.net.data.model.ThemeItemModel;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Observer for TopicDetailActivity: reloads on a refresh flag, removes a deleted theme,
 * or updates the shared scope of a theme, depending on {@code kind}.
 */
public final class TopicDetailObserver implements Observer {

    public final TopicDetailActivity activity;
    public final int kind;

    public TopicDetailObserver(TopicDetailActivity activity, int observerId) {
        this.kind = observerId;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        TopicDetailActivity activity = this.activity;
        switch (this.kind) {
        case 0: {
            Boolean flag = (Boolean) value;
            int i = TopicDetailActivity.zero;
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
            int i = TopicDetailActivity.zero;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            // A null or empty id is ignored, with no removal and no reload.
            if (themeId == null || themeId.length() == 0) {
                return;
            }
            ArrayList items = activity.items;
            Iterator it = items.iterator();
            ThemeItemModel match = null;
            // This is a linear search that stops at the first item whose theme id equals the given
            // one, so when ids repeat, one event removes only the first copy.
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
                // notifyDataSetChanged redraws every row, which covers the rows shifted up by the
                // removal.
                items.remove(themeModel);
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            // No item in the list has that id, so the list is rebuilt from page 1 instead.
            activity.page = 1;
            activity.loadData();
            return;
        }
        default: {
            ChangeSharedScopeModel model = (ChangeSharedScopeModel) value;
            int i = TopicDetailActivity.zero;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            // Events with no model or no theme id are dropped without a reload.
            if (model == null) {
                return;
            }
            String themeId = model.getThemeId();
            if (themeId == null || themeId.length() == 0) {
                return;
            }
            ArrayList items = activity.items;
            Iterator it = items.iterator();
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
                // The item is changed in place and only its row, found by indexOf, is redrawn.
                // Unlike kind 1, nothing is reloaded when no item matches.
                themeModel.setSharedScope(model.getSharedScope());
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(items.indexOf(themeModel));
                }
            }
            return;
        }
    }
    }
}
