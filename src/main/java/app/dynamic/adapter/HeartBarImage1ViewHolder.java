/*
 * Wraps a RecyclerView row around its generated view binding, giving the binding's root to the
 * base holder and keeping the binding for later data filling.
 */
package app.dynamic.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.elravan.eopen.databinding.AdapterHeartBarImage1Binding;

public final class HeartBarImage1ViewHolder extends RecyclerView.ViewHolder {
    public final AdapterHeartBarImage1Binding binding;

    public HeartBarImage1ViewHolder(AdapterHeartBarImage1Binding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
