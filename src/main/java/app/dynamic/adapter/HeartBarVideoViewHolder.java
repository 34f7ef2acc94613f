/*
 * Wraps a RecyclerView row around its view binding; the base holder gets the root view, and the
 * binding stays available for content.
 */
package app.dynamic.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.elravan.eopen.databinding.AdapterHeartBarVideoBinding;

public final class HeartBarVideoViewHolder extends RecyclerView.ViewHolder {


    public final AdapterHeartBarVideoBinding binding;

    public HeartBarVideoViewHolder(AdapterHeartBarVideoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
