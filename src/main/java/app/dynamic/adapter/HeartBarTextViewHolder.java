/*
 * Wraps a RecyclerView row around its view binding, handing the root view to the base holder and
 * keeping the binding for data.
 */
package app.dynamic.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.elravan.eopen.databinding.AdapterHeartBarTextBinding;

public final class HeartBarTextViewHolder extends RecyclerView.ViewHolder {
    public final AdapterHeartBarTextBinding binding;

    public HeartBarTextViewHolder(AdapterHeartBarTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
