/*
 * Keeps the generated binding of a match row so click tasks can reach its views, with the binding
 * root as itemView.
 */
package app.themeaction.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.elravan.eopen.databinding.ItemThemeActonDkMatchBinding;

public final class ThemeMatchViewHolder extends RecyclerView.ViewHolder {
    public final ItemThemeActonDkMatchBinding binding;

    public ThemeMatchViewHolder(ItemThemeActonDkMatchBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
