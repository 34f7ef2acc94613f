/*
 * Applies theme action list responses and boolean signals to ThemeActionListActivity, chosen by
 * $r8$classId. Id 0 merges a page of results into the activity's items and toggles the empty-state
 * view. It then ends the refresh and load-more indicators and posts themeType on
 * event_clear_un_read_red_num. Any other id, given true, ends both indicators and steps page back
 * by one, so the next load-more asks for the same page again. Both branches depend on
 * ThemeActionRefreshListener setting page before each request.
 */
package app.user.callback;

import com.elravan.eopen.databinding.ActivityThemeActionListBinding;
import com.elravan.eopen.user.ui.ThemeActionListActivity;
import com.elravan.lib_base.net.data.model.ThemeActionParentModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemeActionResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int $r8$classId;
    public final ThemeActionListActivity this$0;

    public ThemeActionResultHandler(ThemeActionListActivity themeActionListActivity, int i) {
        super(1);
        this.$r8$classId = i;
        this.this$0 = themeActionListActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ThemeActionListActivity themeActionListActivity = this.this$0;
        switch (this.$r8$classId) {
            case 0:
                ThemeActionParentModel themeActionParentModel = (ThemeActionParentModel) obj;
                int i = ThemeActionListActivity.DEFAULT_INDEX;
                ((ActivityThemeActionListBinding) themeActionListActivity.getBinding()).noInternet.clNoInternet.setVisibility(8);
                int i2 = themeActionListActivity.page;
                ArrayList arrayList = themeActionListActivity.items;
                // Page 1 replaces the list, and later pages append to it.
                if (i2 == 1) {
                    arrayList.clear();
                }
                // An empty or null page 1 shows the empty-state view; an empty later page leaves
                // that view as it was and keeps the items already shown.
                if (themeActionParentModel == null || themeActionParentModel.getList().isEmpty()) {
                    if (themeActionListActivity.page == 1) {
                        ((ActivityThemeActionListBinding) themeActionListActivity.getBinding()).noContent.clNoContent.setVisibility(0);
                    }
                } else {
                    arrayList.addAll(themeActionParentModel.getList());
                    ((ActivityThemeActionListBinding) themeActionListActivity.getBinding()).noContent.clNoContent.setVisibility(8);
                }
                // The adapter may not be set yet, and the null check skips the refresh in that
                // case.
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = themeActionListActivity.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                ((ActivityThemeActionListBinding) themeActionListActivity.getBinding()).refresh.finishRefresh();
                // No next page, or a null response, ends load-more with the no-more-data state;
                // otherwise load-more is just finished.
                if (themeActionParentModel != null && themeActionParentModel.getHasNextPage()) {
                    ((ActivityThemeActionListBinding) themeActionListActivity.getBinding()).refresh.finishLoadMore();
                } else {
                    ((ActivityThemeActionListBinding) themeActionListActivity.getBinding()).refresh.finishLoadMoreWithNoMoreData();
                }
                // Posted after every response, including null or empty ones.
                LiveEventBus.get("event_clear_un_read_red_num").post(themeActionListActivity.themeType);
                return unit;
            default:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    int i3 = ThemeActionListActivity.DEFAULT_INDEX;
                    ((ActivityThemeActionListBinding) themeActionListActivity.getBinding()).refresh.finishRefresh();
                    ((ActivityThemeActionListBinding) themeActionListActivity.getBinding()).refresh.finishLoadMore();
                    int i4 = themeActionListActivity.page;
                    // Page never drops below 1: a true signal while on page 3 sets it to 2, while
                    // page 1 stays 1.
                    if (i4 > 1) {
                        themeActionListActivity.page = i4 - 1;
                    }
                }
                return unit;
        }
    }
}
