package app.themeaction.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.elravan.eopen.databinding.ItemThemeActionSystemBinding;

/**
 * Keeps the generated binding of a system row so click tasks can reach its views, with the binding
 * root as itemView.
 */
public final class ThemeSystemViewHolder extends RecyclerView.ViewHolder {
    public final ItemThemeActionSystemBinding binding;

    public ThemeSystemViewHolder(ItemThemeActionSystemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
