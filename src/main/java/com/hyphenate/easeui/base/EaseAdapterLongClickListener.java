/*
 * Routes a long click by type and returns whether it was consumed. Type 0 goes to the base
 * recycler adapter's static handler. Any other value goes to the item-click listener of a
 * MultiItemTypeAdapter, which receives a header-adjusted position.
 */
package com.hyphenate.easeui.base;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.easyadapter.MultiItemTypeAdapter;

public final class EaseAdapterLongClickListener implements View.OnLongClickListener {
    // Selects which long-click handler this listener dispatches to.
    public final int type;
    /**
     * The adapter and holder are cast at long-click time to the concrete classes the type
     * requires, so a mismatched pair throws ClassCastException only then.
     */
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder viewHolder;

    public EaseAdapterLongClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                return EaseBaseRecyclerViewAdapter.handleItemLongClick((EaseBaseRecyclerViewAdapter.ViewHolder) this.viewHolder, (EaseBaseRecyclerViewAdapter) this.adapter, view);
            default:
                MultiItemTypeAdapter itemAdapter = (MultiItemTypeAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                com.lxj.easyadapter.ViewHolder holder = (com.lxj.easyadapter.ViewHolder) this.viewHolder;
                Intrinsics.checkNotNullParameter(holder, "$viewHolder");
                if (itemAdapter.getOnItemClickListener() != null) {
                    // Header items are subtracted so the listener sees data positions. For
                    // example, adapter position 4 with 1 header gives 3.
                    int position = holder.getAdapterPosition() - itemAdapter.getHeaders().size();
                    MultiItemTypeAdapter.OnItemClickListener listener = itemAdapter.getOnItemClickListener();
                    Intrinsics.checkNotNull(listener);
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    return listener.onItemLongClick(view, holder, position);
                }
                // Returning false leaves the long click unconsumed when no listener is registered,
                // so Android does not treat it as handled.
                return false;
        }
    }
}
