/*
 * Handles HeartBarFragment's theme page results and load errors, chosen by kind: kind 0 receives a
 * HomeThemeModel and any other kind receives a Boolean error flag. A page with items hides the
 * empty view, replaces or appends items depending on whether page is 1, and notifies the adapter.
 * An empty first page shows the empty view instead. The result path and the true-error path both
 * clear loading and finish the refresh. hasMore is copied from the next-page flag, or set to true
 * after an error.
 */
package app.mine;

import kotlin.Unit;

import com.elravan.eopen.databinding.FragmentSideHeartBarBinding;
import com.elravan.lib_base.net.data.model.HomeThemeModel;
import com.elravan.lib_base.net.data.model.ThemeItemModel;

import java.util.ArrayList;
import java.util.Collection;

import app.dynamic.adapter.HeartBarVideoViewHolder;
import app.ui.actions.TaskRunnable;

import kotlin.jvm.functions.Function1;

public final class ThemeListCallback extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final HeartBarFragment fragment;

    public ThemeListCallback(HeartBarFragment heartBarFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = heartBarFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        HeartBarFragment host;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                HomeThemeModel homeThemeModel = (HomeThemeModel) obj;
                host = this.fragment;
                // loading is cleared before the null check, so it resets even when no model
                // arrives.
                host.loading = false;
                ((FragmentSideHeartBarBinding) host.getBinding()).refresh.finishRefresh();
                if (homeThemeModel != null) {
                    Collection<ThemeItemModel> list = homeThemeModel.getList();
                    if (list != null && !list.isEmpty()) {
                        ((FragmentSideHeartBarBinding) host.getBinding()).noContent1.clNoContent.setVisibility(8);
                        int currentPage = host.page;
                        ArrayList<Object> items = host.items;
                        if (currentPage == 1) {
                            items.clear();
                        }
                        ArrayList<ThemeItemModel> newItems = homeThemeModel.getList();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(newItems);
                        items.addAll(newItems);
                        // A first page replaces everything, so any playing video holder is paused
                        // before the full adapter refresh. A task is then posted to run 200 ms
                        // later.
                        if (host.page == 1) {
                            HeartBarVideoViewHolder heartBarVideoViewHolder = host.playingHolder;
                            if (heartBarVideoViewHolder != null) {
                                heartBarVideoViewHolder.binding.VV.pause();
                            }
                            androidx.recyclerview.widget.RecyclerView.Adapter adapter = host.adapter;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            ((FragmentSideHeartBarBinding) host.getBinding()).rv.postDelayed(new TaskRunnable(7, host), 200L);
                        } else {
                            androidx.recyclerview.widget.RecyclerView.Adapter adapter = host.adapter;
                            if (adapter != null) {
                                // New items were appended at the end, so the inserted range starts
                                // at the old size. For example, 30 items after adding 10 gives
                                // start 20 and count 10.
                                int size = items.size();
                                ArrayList<ThemeItemModel> addedItems = homeThemeModel.getList();
                                kotlin.jvm.internal.Intrinsics.checkNotNull(addedItems);
                                adapter.notifyItemRangeInserted(size - addedItems.size(), addedItems.size());
                            }
                        }
                    } else if (host.page == 1) {
                        ((FragmentSideHeartBarBinding) host.getBinding()).noContent1.clNoContent.setVisibility(0);
                    }
                    // hasMore may hold null, and null is treated like false in the check below.
                    host.hasMore = homeThemeModel.getHasNextPage();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(homeThemeModel.getHasNextPage(), Boolean.TRUE)) {
                        ((FragmentSideHeartBarBinding) host.getBinding()).refresh.resetNoMoreData();
                        ((FragmentSideHeartBarBinding) host.getBinding()).refresh.finishLoadMore();
                    } else {
                        ((FragmentSideHeartBarBinding) host.getBinding()).refresh.finishLoadMoreWithNoMoreData();
                    }
                    break;
                }
                break;
            default:
                Boolean bool = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    host = this.fragment;
                    // On an error, hasMore is set to true and page moves back one step but not
                    // below one, so the failed page can be asked for again.
                    host.hasMore = Boolean.TRUE;
                    host.loading = false;
                    ((FragmentSideHeartBarBinding) host.getBinding()).refresh.finishRefresh();
                    ((FragmentSideHeartBarBinding) host.getBinding()).refresh.finishLoadMore();
                    int currentPage = host.page;
                    if (currentPage > 1) {
                        host.page = currentPage - 1;
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
