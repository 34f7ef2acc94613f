/*
 * Keeps the generated binding of a follow row so click tasks can reach its views, with the binding
 * root as itemView.
 */
package app.themeaction.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.elravan.eopen.databinding.ItemThemeActionFollowBinding;

public final class ThemeFollowViewHolder extends RecyclerView.ViewHolder {
    public final ItemThemeActionFollowBinding binding;

    public ThemeFollowViewHolder(ItemThemeActionFollowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
