package app.comment;

import androidx.recyclerview.widget.n0_2;

import com.elravan.eopen.databinding.ItemCommentChildBinding;

/**
 * Holder for a reply row. It keeps the binding so binders reach child views directly.
 */
public final class ChildCommentViewHolder extends n0_2 {
    public final ItemCommentChildBinding binding;
    public ChildCommentViewHolder(ItemCommentChildBinding itemCommentChildBinding) {
        super(itemCommentChildBinding.getRoot());
        this.binding = itemCommentChildBinding;
    }

}
