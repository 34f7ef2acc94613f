/*
 * Handles the results of SideHeartBarFragment's theme list requests, with behaviour picked by
 * type. Type 0 receives a HomeThemeModel page. It ends the loading and refresh state, shows or
 * hides the empty view, moves the keyword cursor, replaces or appends items and notifies the
 * adapter, then sets the load-more footer. Other types receive a Boolean. True sets hasNextPage,
 * ends refresh and load-more, and steps page back by one. ThemeRefreshListener2 raises page before
 * loadData, so the next load-more asks for the same page again.
 */
package app.dynamic.child;

import androidx.recyclerview.widget.RecyclerView;

import com.elravan.eopen.databinding.FragmentSideHeartBarBinding;
import com.elravan.lib_base.net.data.model.HomeThemeModel;
import com.elravan.lib_base.net.data.model.ThemeItemModel;
import com.elravan.lib_base.util.ActionRunnable;
import com.elravan.lib_base.view.NoAnimRecyclerView;

import java.util.ArrayList;
import java.util.Collection;

import adapters.BaseItemAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ThemeListResponseHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final int type;
    public final SideHeartBarFragment fragment;

    public ThemeListResponseHandler(SideHeartBarFragment sideHeartBarFragment, int type) {
        super(1);
        this.type = type;
        this.fragment = sideHeartBarFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        RecyclerView.ViewHolder viewHolder;
        Integer itemViewType;
        switch (this.type) {
            case 0:
                HomeThemeModel homeThemeModel = (HomeThemeModel) obj;
                SideHeartBarFragment sideHeartBarFragment = this.fragment;
                // Cleared before the null check, so a null model still ends the loading and
                // refresh state.
                sideHeartBarFragment.loading = false;
                ((FragmentSideHeartBarBinding) sideHeartBarFragment.getBinding()).refresh.finishRefresh();
                // A null model changes nothing else; the load-more footer is not finished.
                if (homeThemeModel != null) {
                    Collection list = homeThemeModel.getList();
                    int i = 0;
                    // An empty page-one result shows the no-content view (0 is VISIBLE). An empty
                    // later page leaves items alone but still updates hasNextPage below.
                    if (list == null || list.isEmpty()) {
                        if (sideHeartBarFragment.page == 1) {
                            ((FragmentSideHeartBarBinding) sideHeartBarFragment.getBinding()).noContent.clNoContent.setVisibility(0);
                        }
                    } else {
                        ((FragmentSideHeartBarBinding) sideHeartBarFragment.getBinding()).noContent.clNoContent.setVisibility(8);
                        ArrayList<ThemeItemModel> pageItems = homeThemeModel.getList();
                        ThemeItemModel themeItemModel;
                        // The id of the last item becomes the cursor for the next request.
                        // Example: ids "a", "b", "c" set keyword to "c". It is null if that last
                        // item is null.
                        sideHeartBarFragment.keyword = (pageItems == null || (themeItemModel = (ThemeItemModel) CollectionsKt.lastOrNull(pageItems)) == null) ? null : themeItemModel.getThemeId();
                        int page = sideHeartBarFragment.page;
                        ArrayList items = sideHeartBarFragment.items;
                        // Page 1 replaces the list; later pages append to it.
                        if (page == 1) {
                            items.clear();
                        }
                        ArrayList<ThemeItemModel> newItems = homeThemeModel.getList();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(newItems);
                        items.addAll(newItems);
                        if (sideHeartBarFragment.page != 1) {
                            RecyclerView.Adapter adapter = sideHeartBarFragment.adapter;
                            if (adapter != null) {
                                int size = items.size();
                                ArrayList<ThemeItemModel> addedItems = homeThemeModel.getList();
                                kotlin.jvm.internal.Intrinsics.checkNotNull(addedItems);
                                // The inserted range starts at the new size minus the added count.
                                // Example: 20 items plus 10 gives a size of 30, so
                                // notifyItemRangeInserted(20, 10).
                                adapter.notifyItemRangeInserted(size - addedItems.size(), addedItems.size());
                            }
                        } else {
                            // Pre-create view holders for the first items and put them into the pool
                            while (i < 4) {
                                RecyclerView.Adapter adapter = sideHeartBarFragment.adapter;
                                if (adapter != null) {
                                    NoAnimRecyclerView recyclerView = ((FragmentSideHeartBarBinding) sideHeartBarFragment.getBinding()).rv;
                                    BaseItemAdapter baseItemAdapter = sideHeartBarFragment.adapter;
                                    if (baseItemAdapter != null) {
                                        itemViewType = Integer.valueOf(baseItemAdapter.getItemViewType(i));
                                    } else {
                                        itemViewType = null;
                                    }
                                    // adapter and baseItemAdapter both read the same field, so
                                    // once adapter is non-null this check passes.
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(itemViewType);
                                    viewHolder = adapter.createViewHolder(recyclerView, itemViewType.intValue());
                                } else {
                                    viewHolder = null;
                                }
                                sideHeartBarFragment.viewPool.b(viewHolder);
                                i++;
                            }
                            RecyclerView.Adapter adapter = sideHeartBarFragment.adapter;
                            if (adapter != null) {
                                // A full refresh, because page 1 replaced the whole list.
                                adapter.notifyDataSetChanged();
                            }
                            ((FragmentSideHeartBarBinding) sideHeartBarFragment.getBinding()).rv.postDelayed(new ActionRunnable(17, sideHeartBarFragment), 300L);
                        }
                    }
                    // Copied even when null. Only an explicit TRUE keeps load-more open; null or
                    // false marks no more data.
                    sideHeartBarFragment.hasNextPage = homeThemeModel.getHasNextPage();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(homeThemeModel.getHasNextPage(), Boolean.TRUE)) {
                        ((FragmentSideHeartBarBinding) sideHeartBarFragment.getBinding()).refresh.finishLoadMore();
                    } else {
                        ((FragmentSideHeartBarBinding) sideHeartBarFragment.getBinding()).refresh.finishLoadMoreWithNoMoreData();
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                // A null Boolean throws here; false does nothing.
                Boolean bool = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    // Set to TRUE so load-more stays available.
                    Boolean hasNext = Boolean.TRUE;
                    SideHeartBarFragment fragment = this.fragment;
                    fragment.hasNextPage = hasNext;
                    fragment.loading = false;
                    ((FragmentSideHeartBarBinding) fragment.getBinding()).refresh.finishRefresh();
                    ((FragmentSideHeartBarBinding) fragment.getBinding()).refresh.finishLoadMore();
                    int currentPage = fragment.page;
                    // page never drops below 1. Example: 3 becomes 2, and 1 stays 1.
                    if (currentPage > 1) {
                        fragment.page = currentPage - 1;
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
