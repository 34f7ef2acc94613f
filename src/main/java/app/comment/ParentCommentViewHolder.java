/*
 * Holds the view binding of a top-level comment row; the root view becomes itemView, and the
 * binding stays on the holder so its views can be filled.
 */
package app.comment;

import androidx.recyclerview.widget.RecyclerView;

import com.elravan.eopen.databinding.ItemCommentParentBinding;

public final class ParentCommentViewHolder extends RecyclerView.ViewHolder {
    public final ItemCommentParentBinding binding;
    public ParentCommentViewHolder(ItemCommentParentBinding itemCommentParentBinding) {
        super(itemCommentParentBinding.getRoot());
        this.binding = itemCommentParentBinding;
    }

}
