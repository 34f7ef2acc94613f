/*
 * Holds the view binding of a child comment row: the binding's root view becomes the holder's
 * itemView, and the binding stays available for filling in its child views.
 */
package app.comment;

import androidx.recyclerview.widget.RecyclerView;

import com.elravan.eopen.databinding.ItemCommentChildBinding;

public final class ChildCommentViewHolder extends RecyclerView.ViewHolder {
    public final ItemCommentChildBinding binding;
    public ChildCommentViewHolder(ItemCommentChildBinding itemCommentChildBinding) {
        super(itemCommentChildBinding.getRoot());
        this.binding = itemCommentChildBinding;
    }

}
