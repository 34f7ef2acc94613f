/*
 * Handles long presses on comment rows by comparing the comment author's id with the current
 * user's id. On a match it shows a delete bottom dialog; otherwise it shows a report dialog
 * through CommentAdapter.showReportDialog. The adapter, row model, adapter position and view type
 * are fixed when the listener is built. Both switch branches run the same steps, so viewType does
 * not change the outcome.
 */
package app.comment;

import android.view.View;

import com.elravan.eopen.view.DeleteCommentBottomDialog;
import com.elravan.lib_base.net.data.model.CommentParentModel;
import com.elravan.lib_base.net.data.model.CommentUserInfoModel;
import com.elravan.lib_base.util.UserUtils;
import com.elravan.lib_base.util.XPopupUtil;

public final class CommentLongClickListener implements View.OnLongClickListener {
    public final int viewType;
    public final CommentParentModel model;
    public final CommentAdapter owner;
    /**
     * Captured at construction and handed unchanged to the delete action with code 5; it is not
     * read again at press time.
     */
    public final int position;
    public CommentLongClickListener(int adapterPosition, int viewType, CommentAdapter commentAdapter, CommentParentModel commentParentModel) {
        this.viewType = viewType;
        this.model = commentParentModel;
        this.owner = commentAdapter;
        this.position = adapterPosition;
    }

    // Own comments offer deletion, other users' comments offer reporting.
    @Override
    public final boolean onLongClick(View view) {
        // Stays null unless both the model and its user info are present.
        String userId = null ;
        switch (viewType) {
            case 0: {
                int i = position;
                CommentAdapter this$0 = owner;
                CommentParentModel commentParentModel = model;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                CommentUserInfoModel userInfo;
                if (commentParentModel != null && (userInfo = commentParentModel.getUserInfo()) != null) {
                    userId = userInfo.getUserId();
                }
                // areEqual is null-safe: a missing author id counts as a match only when the
                // current user id is also null, and then the delete dialog appears.
                if (kotlin.jvm.internal.Intrinsics.areEqual(userId, UserUtils.Companion.getINSTANCE().getCurrentUserID())) {
                    // The delete dialog carries a CommentActionLambda built from the position,
                    // code 5, the adapter and the model.
                    DeleteCommentBottomDialog delDialog = new DeleteCommentBottomDialog(this$0.getContext(), new CommentActionLambda(i, 5, this$0, commentParentModel));
                    XPopupUtil.INSTANCE.showBottomDialog(delDialog);
                } else {
                    CommentAdapter.showReportDialog(this$0, commentParentModel);
                }

                // Returning true marks the long press as consumed.
                return true;
            }
            default: {
                int i = position;
                CommentAdapter this$0 = owner;
                CommentParentModel commentParentModel = model;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                CommentUserInfoModel userInfo;
                if (commentParentModel != null && (userInfo = commentParentModel.getUserInfo()) != null) {
                    userId = userInfo.getUserId();
                }
                if (kotlin.jvm.internal.Intrinsics.areEqual(userId, UserUtils.Companion.getINSTANCE().getCurrentUserID())) {
                    DeleteCommentBottomDialog delDialog = new DeleteCommentBottomDialog(this$0.getContext(), new CommentActionLambda(i, 5, this$0, commentParentModel));
                    XPopupUtil.INSTANCE.showBottomDialog(delDialog);
                } else {
                    CommentAdapter.showReportDialog(this$0, commentParentModel);
                }

                return true;
            }
        }
    }
}
