/*
 * Updates a LikeView's like flag and count from like and unlike events and redraws the view. Kinds
 * 0 and 1 take a theme id string and match it against the view's themeId. Kinds 2 and above take a
 * LikeComment and need both its theme id and its comment id to match the view's. Kinds 0 and 2 add
 * one to the count; kind 1 and every kind above 2 subtract one, and a result below zero is reset
 * to zero.
 */
package app.chat;

import androidx.lifecycle.Observer;

import com.elravan.eopen.view.LikeView;
import com.elravan.lib_base.data.LikeComment;

import kotlin.jvm.internal.Intrinsics;

public final class LikeCountObserver implements Observer {
    /**
     * 0 is theme like, 1 theme unlike, 2 comment like, and any other value comment unlike.
     */
    public final int kind;
    public final LikeView view;

    public LikeCountObserver(LikeView likeView, int i) {
        this.kind = i;
        this.view = likeView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        LikeView likeView = this.view;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                int i = LikeView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(likeView, "this$0");
                // Empty or null ids and ids of other themes are ignored.
                if (str == null || str.length() == 0 || !Intrinsics.areEqual(str, likeView.themeId)) {
                    return;
                }
                // The flag is updated only when it was already set; a view with a null likeFlag
                // keeps it null while its count still changes.
                if (likeView.likeFlag != null) {
                    likeView.likeFlag = 1;
                }
                Integer num = likeView.count;
                // count must be non-null or this throws.
                Intrinsics.checkNotNull(num);
                likeView.count = Integer.valueOf(num.intValue() + 1);
                likeView.refreshView();
                return;
            case 1:
                String str2 = (String) obj;
                int i2 = LikeView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(likeView, "this$0");
                if (str2 == null || str2.length() == 0 || !Intrinsics.areEqual(str2, likeView.themeId)) {
                    return;
                }
                if (likeView.likeFlag != null) {
                    likeView.likeFlag = 0;
                }
                Integer num2 = likeView.count;
                Intrinsics.checkNotNull(num2);
                int intValue = num2.intValue() - 1;
                likeView.count = Integer.valueOf(intValue);
                // Clamp: a count of 0 would become -1 and is reset to 0.
                if (intValue < 0) {
                    likeView.count = 0;
                }
                likeView.refreshView();
                return;
            case 2:
                LikeComment likeComment = (LikeComment) obj;
                int i3 = LikeView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(likeView, "this$0");
                // Both ids must match, so liking one comment leaves the views of other comments
                // under the same theme unchanged; a null event is ignored.
                if (likeComment != null && Intrinsics.areEqual(likeComment.getThemeId(), likeView.themeId) && Intrinsics.areEqual(likeComment.getCommentId(), likeView.commentId)) {
                    if (likeView.likeFlag != null) {
                        likeView.likeFlag = 1;
                    }
                    Integer num3 = likeView.count;
                    Intrinsics.checkNotNull(num3);
                    likeView.count = Integer.valueOf(num3.intValue() + 1);
                    likeView.refreshView();
                    return;
                }
                return;
            default:
                LikeComment likeComment2 = (LikeComment) obj;
                int i4 = LikeView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(likeView, "this$0");
                if (likeComment2 != null && Intrinsics.areEqual(likeComment2.getThemeId(), likeView.themeId) && Intrinsics.areEqual(likeComment2.getCommentId(), likeView.commentId)) {
                    if (likeView.likeFlag != null) {
                        likeView.likeFlag = 0;
                    }
                    Integer num4 = likeView.count;
                    // The same non-null count requirement and zero clamp apply as in the theme
                    // unlike case.
                    Intrinsics.checkNotNull(num4);
                    int intValue2 = num4.intValue() - 1;
                    likeView.count = Integer.valueOf(intValue2);
                    if (intValue2 < 0) {
                        likeView.count = 0;
                    }
                    likeView.refreshView();
                    return;
                }
                return;
        }
    }
}
