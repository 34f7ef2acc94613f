/*
 * Handles the two actions of the delete-comment bottom dialog: kind 0 runs the dialog's onDelete
 * callback and then dismisses the dialog, and any other kind only dismisses it.
 */
package app.chat;

import com.elravan.eopen.view.DeleteCommentBottomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteCommentDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final DeleteCommentBottomDialog dialog;

    public DeleteCommentDialogAction(DeleteCommentBottomDialog deleteCommentBottomDialog, int i) {
        super(0);
        this.kind = i;
        this.dialog = deleteCommentBottomDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                DeleteCommentBottomDialog deleteCommentBottomDialog = this.dialog;
                // onDelete runs before dismiss, so the callback fires while the dialog is still
                // open.
                deleteCommentBottomDialog.onDelete.invoke();
                deleteCommentBottomDialog.dismiss();
                return Unit.INSTANCE;
            default:
                this.dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
