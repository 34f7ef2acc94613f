/*
 * Supplies two no-argument actions for a CommentView, chosen by kind. Kind 0 inflates the comment
 * layout binding, attached to the view itself, and returns it; any other kind opens the
 * add-comment editor.
 */
package app.chat;

import android.view.LayoutInflater;

import com.elravan.eopen.databinding.LayoutCommentBinding;
import com.elravan.eopen.view.CommentView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentInitializer extends Lambda implements Function0 {
    public final int kind;
    public final CommentView view;

    public CommentInitializer(CommentView commentView, int i) {
        super(0);
        this.kind = i;
        this.view = commentView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LayoutCommentBinding inflate = LayoutCommentBinding.inflate(LayoutInflater.from(this.view.getContext()), this.view, true);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                return inflate;
            default:
                CommentView commentView = this.view;
                // Passes "0" as the comment id, the same value that top-level rows carry as pid in
                // the comment result handling.
                commentView.openAddComment("0", 0);
                return Unit.INSTANCE;
        }
    }
}
