/*
 * Dispatches comment-row actions from a CommentView by kind, and each action receives the row
 * index and that row's comment model. Kind 0 opens the reply editor for that comment, kind 1 loads
 * its second-level replies, and any other kind deletes it.
 */
package app.chat;

import com.elravan.eopen.view.CommentView;
import com.elravan.lib_base.net.data.model.CommentParentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CommentActionHandler extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final int kind;
    public final CommentView view;

    public CommentActionHandler(CommentView commentView, int i) {
        super(2);
        this.kind = i;
        this.view = commentView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The first argument must be a Number holding the row index; any other type fails
                // the cast.
                int intValue = ((Number) obj).intValue();
                CommentParentModel commentParentModel = (CommentParentModel) obj2;
                // A null model opens the editor with a null comment id.
                this.view.openAddComment(commentParentModel != null ? commentParentModel.getCommentId() : null, intValue);
                return Unit.INSTANCE;
            case 1:
                this.view.loadSecondComment(((Number) obj).intValue(), (CommentParentModel) obj2);
                return Unit.INSTANCE;
            default:
                int intValue2 = ((Number) obj).intValue();
                CommentParentModel commentParentModel2 = (CommentParentModel) obj2;
                CommentView commentView = this.view;
                // Stored before the request because the deletion result handler reads lastIndex
                // and commentDelete to decide which rows to drop.
                commentView.lastIndex = intValue2;
                commentView.commentDelete = commentParentModel2;
                // The delete request carries both the comment id and the view's targetId.
                commentView.getViewModel().deleteComment(commentParentModel2 != null ? commentParentModel2.getCommentId() : null, commentView.targetId);
                return Unit.INSTANCE;
        }
    }
}
