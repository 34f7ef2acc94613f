/*
 * Routes a single View click to one of four handlers, chosen by the int type given at
 * construction, and passes along two untyped objects whose expected classes depend on that type.
 * Types 0, 1 and 2 forward to static handlers on the base recycler adapter, the custom dialog and
 * the chat row. Any other value treats first as a MultiItemTypeAdapter and second as its view
 * holder, and calls the adapter's item-click listener if one is set.
 */
package com.hyphenate.easeui.base;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.common.dialog.CustomDialog;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.lxj.easyadapter.MultiItemTypeAdapter;

public final class EaseAdapterClickListener implements View.OnClickListener {
    // Selects which click handler this listener dispatches to.
    public final int type;
    /**
     * What this holds depends on type: the view holder for 0, the dialog for 1, the radio button
     * for 2, and otherwise the adapter. A mismatched class fails with ClassCastException when
     * onClick runs.
     */
    public final Object first;
    public final Object second;

    public EaseAdapterClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                EaseBaseRecyclerViewAdapter.handleItemClick((EaseBaseRecyclerViewAdapter.ViewHolder) this.first, (EaseBaseRecyclerViewAdapter) this.second, view);
                return;
            case 1:
                CustomDialog.handleInputClick((CustomDialog) this.first, (EditText) this.second, view);
                return;
            case 2:
                EaseChatRow.handleRadioButtonClick((RadioButton) this.first, (EaseChatRow) this.second, view);
                return;
            default:
                MultiItemTypeAdapter adapter = (MultiItemTypeAdapter) this.first;
                // Kotlin's parameter check fails fast here if the stored adapter is null, before
                // any listener lookup.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                RecyclerView.ViewHolder viewHolder = (com.lxj.easyadapter.ViewHolder) this.second;
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                // With no listener set, the click is silently dropped. For example, adapter
                // position 5 with 2 headers reports position 3 to the listener.
                if (adapter.getOnItemClickListener() != null) {
                    // Position without the header items
                    int adapterPosition = viewHolder.getAdapterPosition() - adapter.getHeaders().size();
                    MultiItemTypeAdapter.OnItemClickListener listener = adapter.getOnItemClickListener();
                    Intrinsics.checkNotNull(listener);
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    listener.onItemClick(view, viewHolder, adapterPosition);
                    return;
                }
                return;
        }
    }
}
