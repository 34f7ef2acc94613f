/*
 * Adapts a list of CommentParentModel rows into three row layouts. Types 0, 1 and 2 each get their
 * own binder, and a ViewFactory with kind 0 decides which type applies to each row. The adapter
 * keeps three handlers that each take an Integer and a row model. It also holds static helpers,
 * used by the click callbacks, that open the author's profile page or show a report dialog for a
 * comment.
 */
package app.comment;

import com.didi.drouter.router.Request;


import com.elravan.eopen.view.ReportDialog;
import com.elravan.lib_base.net.data.model.CommentParentModel;
import com.elravan.lib_base.net.data.model.CommentUserInfoModel;
import com.elravan.lib_base.util.XPopupUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.chad.library.adapter4.BaseMultiItemAdapter;

public final class CommentAdapter extends BaseMultiItemAdapter<CommentParentModel> {
    public final String tag;
    public final Function2 onAvatarClick;
    public final Function2 onReplyClick;
    public final Function2 onMoreClick;
    public CommentAdapter(String tag, Function2<? super Integer, ? super CommentParentModel, Unit> onCommentActionHandler, Function2<? super Integer, ? super CommentParentModel, Unit> onCommentActionHandler2, Function2<? super Integer, ? super CommentParentModel, Unit> onCommentActionHandler3) {
        this.tag = tag;
        this.onAvatarClick = onCommentActionHandler;
        this.onReplyClick = onCommentActionHandler2;
        this.onMoreClick = onCommentActionHandler3;
        ParentCommentBinder parentBinder = new ParentCommentBinder(this);
        this.addItemType(0, parentBinder);
        ChildCommentBinder childBinder = new ChildCommentBinder(this);
        this.addItemType(1, childBinder);
        MoreCommentBinder moreBinder = new MoreCommentBinder(this);
        this.addItemType(2, moreBinder);
        // ViewFactory yields only 0, 1 or 2, so every type it returns is one of the keys
        // registered above.
        this.onItemViewType(new ViewFactory(0));
    }

    // Opens the profile page of the comment's author.
    public static final void openUserCenter(final CommentAdapter this$0, CommentParentModel commentParentModel) {
        Request request = Request.build("/activity/other/user/center");
        CommentUserInfoModel userInfo;
        String userId;
        // A null model or missing user info still starts the route, with a null user id extra.
        if (commentParentModel != null && (userInfo = commentParentModel.getUserInfo()) != null) {
            userId = userInfo.getUserId();
        } else {
            userId = null;
        }

        ((Request) request.putExtra("intent_param_user_id", userId)).start(null, null);
    }

    public static final void showReportDialog(CommentAdapter this$0, CommentParentModel commentParentModel) {
        // The dialog gets the adapter's context and the comment id, or null when the model is
        // null, and is shown as a bottom popup.
        ReportDialog reportDialog = new ReportDialog(this$0.getContext(),commentParentModel != null ? commentParentModel.getCommentId(): null,1,null,false);
        XPopupUtil.INSTANCE.showBottomDialog(reportDialog);
    }
}
