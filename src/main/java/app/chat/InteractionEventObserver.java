/*
 * Keeps an InteractionView's media counters in step with events from elsewhere, choosing the
 * behaviour by kind. Kinds 0 to 3 receive a theme id string. For the view's own theme, they set
 * the like or collect flag and move the matching count by one, but only when the flag is in the
 * opposite state, so a repeated event is not counted twice. Kind 4 adds one to the comment count
 * for a new comment. Any other kind replaces the comment count with the value carried by a comment
 * deletion. Both comment kinds need the view's darkTheme flag to be true, and every change is made
 * on the MediaModel held by the view.
 */
package app.chat;

import androidx.lifecycle.Observer;

import com.elravan.eopen.view.InteractionView;
import com.elravan.lib_base.data.AddComment;
import com.elravan.lib_base.data.DeleteComment;
import com.elravan.lib_base.net.data.model.MediaModel;
import com.elravan.lib_base.net.data.model.MediaUserFlagModel;

import kotlin.jvm.internal.Intrinsics;

public final class InteractionEventObserver implements Observer {
    /**
     * 0 is like, 1 unlike, 2 collect, 3 uncollect, 4 comment added, and any other value comment
     * deleted.
     */
    public final int kind;
    public final InteractionView view;

    public InteractionEventObserver(InteractionView interactionView, int i) {
        this.kind = i;
        this.view = interactionView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Filled by the null-checked read in each flag case and then used by that case.
        MediaUserFlagModel userFlag;
        InteractionView interactionView = this.view;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                int i = InteractionView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(interactionView, "this$0");
                MediaModel mediaModel = interactionView.media;
                // Events for another theme are ignored. Intrinsics.areEqual treats two nulls as
                // equal, so a null event id passes this check when the view has no media or its
                // media has no theme id.
                if (!Intrinsics.areEqual(str, mediaModel != null ? mediaModel.getThemeId() : null)) {
                    return;
                }
                MediaModel mediaModel2 = interactionView.media;
                if (mediaModel2 != null && (userFlag = mediaModel2.getUserFlag()) != null) {
                    Integer isLike = userFlag.isLike();
                    // Only a current isLike of 0 is changed. With likeCounts 10, the first like
                    // event sets isLike to 1 and the count to 11, and a second identical event
                    // sees 1 and does nothing.
                    if (isLike != null && isLike.intValue() == 0) {
                        MediaModel mediaModel3 = interactionView.media;
                        MediaUserFlagModel userFlag2 = mediaModel3 != null ? mediaModel3.getUserFlag() : null;
                        if (userFlag2 != null) {
                            userFlag2.setLike(1);
                        }
                        MediaModel mediaModel4 = interactionView.media;
                        if (mediaModel4 != null) {
                            Integer likeCounts = mediaModel4.getLikeCounts();
                            // A media without a like count throws here.
                            Intrinsics.checkNotNull(likeCounts);
                            mediaModel4.setLikeCounts(likeCounts.intValue() + 1);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                String str2 = (String) obj;
                int i2 = InteractionView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(interactionView, "this$0");
                MediaModel mediaModel5 = interactionView.media;
                if (!Intrinsics.areEqual(str2, mediaModel5 != null ? mediaModel5.getThemeId() : null)) {
                    return;
                }
                MediaModel mediaModel6 = interactionView.media;
                if (mediaModel6 != null && (userFlag = mediaModel6.getUserFlag()) != null) {
                    Integer isLike2 = userFlag.isLike();
                    // Reverse of the like case: only isLike 1 is changed, turning isLike into 0
                    // and 11 likes back into 10.
                    if (isLike2 != null && isLike2.intValue() == 1) {
                        MediaModel mediaModel7 = interactionView.media;
                        MediaUserFlagModel userFlag3 = mediaModel7 != null ? mediaModel7.getUserFlag() : null;
                        if (userFlag3 != null) {
                            userFlag3.setLike(0);
                        }
                        MediaModel mediaModel8 = interactionView.media;
                        if (mediaModel8 != null) {
                            Integer likeCounts2 = mediaModel8.getLikeCounts();
                            Intrinsics.checkNotNull(likeCounts2);
                            mediaModel8.setLikeCounts(likeCounts2.intValue() - 1);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                String str3 = (String) obj;
                int i3 = InteractionView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(interactionView, "this$0");
                MediaModel mediaModel9 = interactionView.media;
                if (!Intrinsics.areEqual(str3, mediaModel9 != null ? mediaModel9.getThemeId() : null)) {
                    return;
                }
                MediaModel mediaModel10 = interactionView.media;
                if (mediaModel10 != null && (userFlag = mediaModel10.getUserFlag()) != null) {
                    Integer isCollect = userFlag.isCollect();
                    // The same guard applies to collecting: isCollect must be 0, after which it
                    // becomes 1 and collectCounts rises by one, for example from 4 to 5.
                    if (isCollect != null && isCollect.intValue() == 0) {
                        MediaModel mediaModel11 = interactionView.media;
                        MediaUserFlagModel userFlag4 = mediaModel11 != null ? mediaModel11.getUserFlag() : null;
                        if (userFlag4 != null) {
                            userFlag4.setCollect(1);
                        }
                        MediaModel mediaModel12 = interactionView.media;
                        if (mediaModel12 != null) {
                            Integer collectCounts = mediaModel12.getCollectCounts();
                            // collectCounts must be non-null or this throws.
                            Intrinsics.checkNotNull(collectCounts);
                            mediaModel12.setCollectCounts(collectCounts.intValue() + 1);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                String str4 = (String) obj;
                int i4 = InteractionView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(interactionView, "this$0");
                MediaModel mediaModel13 = interactionView.media;
                if (!Intrinsics.areEqual(str4, mediaModel13 != null ? mediaModel13.getThemeId() : null)) {
                    return;
                }
                MediaModel mediaModel14 = interactionView.media;
                if (mediaModel14 != null && (userFlag = mediaModel14.getUserFlag()) != null) {
                    Integer isCollect2 = userFlag.isCollect();
                    // Uncollecting needs isCollect 1; it then becomes 0 and collectCounts drops by
                    // one, for example from 5 to 4.
                    if (isCollect2 != null && isCollect2.intValue() == 1) {
                        MediaModel mediaModel15 = interactionView.media;
                        MediaUserFlagModel userFlag5 = mediaModel15 != null ? mediaModel15.getUserFlag() : null;
                        if (userFlag5 != null) {
                            userFlag5.setCollect(0);
                        }
                        MediaModel mediaModel16 = interactionView.media;
                        if (mediaModel16 != null) {
                            Integer collectCounts2 = mediaModel16.getCollectCounts();
                            Intrinsics.checkNotNull(collectCounts2);
                            mediaModel16.setCollectCounts(collectCounts2.intValue() - 1);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                AddComment addComment = (AddComment) obj;
                int i5 = InteractionView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(interactionView, "this$0");
                if (addComment != null) {
                    MediaModel mediaModel17 = interactionView.media;
                    // A new comment is counted only for the same theme and only while darkTheme is
                    // true; a null event is ignored.
                    if (!Intrinsics.areEqual(addComment.getThemeId(), mediaModel17 != null ? mediaModel17.getThemeId() : null) || !interactionView.darkTheme) {
                        return;
                    }
                    MediaModel mediaModel18 = interactionView.media;
                    if (mediaModel18 != null) {
                        Integer commentCounts = mediaModel18.getCommentCounts();
                        Intrinsics.checkNotNull(commentCounts);
                        // Adds one to the local count, for example from 7 to 8; commentCounts must
                        // be non-null.
                        mediaModel18.setCommentCounts(commentCounts.intValue() + 1);
                        return;
                    }
                    return;
                }
                return;
            default:
                DeleteComment deleteComment = (DeleteComment) obj;
                int i6 = InteractionView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(interactionView, "this$0");
                if (deleteComment != null) {
                    MediaModel mediaModel19 = interactionView.media;
                    // The same theme and darkTheme conditions apply as for added comments.
                    if (!Intrinsics.areEqual(deleteComment.getThemeId(), mediaModel19 != null ? mediaModel19.getThemeId() : null) || !interactionView.darkTheme) {
                        return;
                    }
                    MediaModel mediaModel20 = interactionView.media;
                    if (mediaModel20 != null) {
                        // Takes the count from the event instead of subtracting, so the value
                        // carried by the event replaces the local count, whatever that count was.
                        mediaModel20.setCommentCounts(deleteComment.getCurNum());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
