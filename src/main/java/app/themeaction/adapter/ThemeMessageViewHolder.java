/*
 * Keeps the generated binding of a message row so click tasks can reach its header, cover, parent
 * and reply views.
 */
package app.themeaction.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.elravan.eopen.databinding.ItemThemeActionMessageBinding;

public final class ThemeMessageViewHolder extends RecyclerView.ViewHolder {
    public final ItemThemeActionMessageBinding binding;

    public ThemeMessageViewHolder(ItemThemeActionMessageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
