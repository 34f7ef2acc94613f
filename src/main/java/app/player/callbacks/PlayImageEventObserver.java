/*
 * LiveData observer for a PlayImageActivity, where kind picks one of three handlers for the
 * emitted value: a user id, an AddComment or a DeleteComment. The user id handler hides the follow
 * button when the id matches the media owner's id. The comment handlers act only on events whose
 * theme id matches the shown media's theme id. They keep the activity's displayMode field as the
 * comment count that the reply total label shows. Each handler ignores null values.
 */
package app.player.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.elravan.eopen.databinding.ActivityPlayImageBinding;
import com.elravan.eopen.player.PlayImageActivity;
import com.elravan.lib_base.data.AddComment;
import com.elravan.lib_base.data.DeleteComment;
import com.elravan.lib_base.net.data.model.MediaModel;
import com.elravan.lib_base.net.data.model.MediaUserInfoModel;

import kotlin.jvm.internal.Intrinsics;

public final class PlayImageEventObserver implements Observer {
    public final PlayImageActivity activity;
    // 0: current user id, 1: comment added, other: comment deleted
    public final int kind;

    public PlayImageEventObserver(PlayImageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object it) {
        String themeId = null;
        PlayImageActivity activity = this.activity;
        switch (kind) {
            case 0: {
                String userId = (String) it;
                int i = PlayImageActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null or empty id returns without touching the view.
                if (userId != null && userId.length() != 0) {
                    MediaModel mediaModel = activity.mediaModel;
                    if (mediaModel != null) {
                        MediaUserInfoModel userInfo = mediaModel.getUserInfo();
                        if (userInfo != null) {
                            themeId = userInfo.getUserId();
                        }
                    }
                    // The button is only ever hidden here, never shown again, so a later different
                    // id leaves it gone.
                    if (Intrinsics.areEqual(themeId, userId)) {
                        ((ActivityPlayImageBinding) activity.getBinding()).tvFollow.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                AddComment addComment = (AddComment) it;
                int i2 = PlayImageActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (addComment != null) {
                    String themeId2 = addComment.getThemeId();
                    MediaModel mediaModel2 = activity.mediaModel;
                    // When the media is absent its theme id is null, so an event with a null theme
                    // id would still match.
                    if (Intrinsics.areEqual(themeId2, mediaModel2 != null ? mediaModel2.getThemeId() : null)) {
                        Integer num = activity.displayMode;
                        // displayMode must already be set, because a null count throws instead of
                        // starting from zero. For example, a count of 4 becomes 5 and the label
                        // reads "5条评论".
                        Intrinsics.checkNotNull(num);
                        activity.displayMode = num.intValue() + 1;
                        ((ActivityPlayImageBinding) activity.getBinding()).tvReplyTotalCount.setText(activity.displayMode + "条评论");
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                DeleteComment deleteComment = (DeleteComment) it;
                int i3 = PlayImageActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (deleteComment != null) {
                    String themeId3 = deleteComment.getThemeId();
                    MediaModel mediaModel3 = activity.mediaModel;
                    if (mediaModel3 != null) {
                        themeId = mediaModel3.getThemeId();
                    }
                    if (Intrinsics.areEqual(themeId3, themeId)) {
                        // Deletion takes the count carried by the event rather than subtracting
                        // one. A null count shows as 0 in the label.
                        activity.displayMode = deleteComment.getCurNum();
                        ((ActivityPlayImageBinding) activity.getBinding()).tvReplyTotalCount.setText((activity.displayMode == null ? 0 : activity.displayMode) + "条评论");
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
