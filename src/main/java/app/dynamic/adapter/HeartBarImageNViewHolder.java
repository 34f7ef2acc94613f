/*
 * Wraps a RecyclerView row around its generated view binding; the root becomes the item view, and
 * the binding stays public for setting content.
 */
package app.dynamic.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.elravan.eopen.databinding.AdapterHeartBarImageNBinding;

public final class HeartBarImageNViewHolder extends RecyclerView.ViewHolder {

    public final AdapterHeartBarImageNBinding binding;

    public HeartBarImageNViewHolder(AdapterHeartBarImageNBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
