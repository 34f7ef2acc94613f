package com.hyphenate.easeui.base;

import H7.g_2;

import android.view.View;

import androidx.recyclerview.widget.O_2;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.easyadapter.MultiItemTypeAdapter$OnItemClickListener;

/**
 * Long-click counterpart. The adapter and holder must be the types that the chosen branch casts
 * them to, or the cast throws.
 */
public final class EaseAdapterLongClickListener implements View.OnLongClickListener {
    // Selects which long-click handler this listener dispatches to.
    public final int type;
    public final O_2 adapter;
    public final RecyclerView.ViewHolder viewHolder;

    public EaseAdapterLongClickListener(O_2 adapter, RecyclerView.ViewHolder viewHolder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Type 0 returns whatever its handler decides; every other value takes the default branch.
        switch (this.type) {
            case 0:
                return EaseBaseRecyclerViewAdapter.handleItemLongClick((EaseBaseRecyclerViewAdapter.ViewHolder) this.viewHolder, (EaseBaseRecyclerViewAdapter) this.adapter, view);
            default:
                y5.a itemAdapter = (y5.a) this.adapter;
                g_2.f(itemAdapter, "this$0");
                t5.b_2 holder = (t5.b_2) this.viewHolder;
                g_2.f(holder, "$viewHolder");
                if (itemAdapter.e != null) {
                    holder.getAdapterPosition();
                    itemAdapter.b.size();
                    MultiItemTypeAdapter$OnItemClickListener listener = itemAdapter.e;
                    g_2.c(listener);
                    g_2.e(view, "v");
                    listener.a(view, holder);
                }
                // Returning false leaves the long press unconsumed, so the view can still fire a
                // normal click when the press is released.
                return false;
        }
    }
}
