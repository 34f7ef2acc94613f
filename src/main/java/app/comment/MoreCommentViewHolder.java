/*
 * Holds the view binding of a "more" row, whose root view becomes the holder's itemView while the
 * binding is kept for reaching its child views.
 */
package app.comment;

import androidx.recyclerview.widget.RecyclerView;

import com.elravan.eopen.databinding.ItemCommentMoreBinding;

public final class MoreCommentViewHolder extends RecyclerView.ViewHolder {
    public final ItemCommentMoreBinding binding;
    public MoreCommentViewHolder(ItemCommentMoreBinding itemCommentMoreBinding) {
        super(itemCommentMoreBinding.getRoot());
        this.binding = itemCommentMoreBinding;
    }

}
