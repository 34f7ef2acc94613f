/*
 * Opens a bottom popup for a player view's current media. When the signed-in user's id differs
 * from the media owner's id, a report dialog is built; otherwise a settings view for the owner is
 * built. Values that are missing because the media or its user info is null are passed on as null
 * arguments.
 */
package app.player;

import app.ui.actions.ClickAction;

import com.elravan.eopen.player.dialog.ThemeDetailSettingView;
import com.elravan.eopen.player.view.player.TikTokView;
import com.elravan.eopen.view.ReportDialog;
import com.elravan.lib_base.net.data.model.MediaModel;
import com.elravan.lib_base.net.data.model.MediaUserInfoModel;
import com.elravan.lib_base.util.UserUtils;
import com.elravan.lib_base.util.XPopupUtil;
import com.lxj.xpopup.core.BottomPopupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoreMenuHandler extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    public final TikTokView view;

    public MoreMenuHandler(TikTokView tikTokView) {
        super(0);
        this.view = tikTokView;
    }

    @Override
    public final kotlin.Unit invoke() {
        String currentUserId = UserUtils.Companion.getINSTANCE().getCurrentUserID();
        MediaModel currentMedia = this.view.mediaModel;
        MediaUserInfoModel mediaUserInfo;
        // Null when the media or its user info is absent; areEqual treats two nulls as equal, so a
        // null current id then leads to the settings branch.
        String userId = currentMedia != null && (mediaUserInfo = currentMedia.getUserInfo()) != null ? mediaUserInfo.getUserId() : null;
        BottomPopupView popup;
        if (!Intrinsics.areEqual(currentUserId, userId)) {
            String themeId = this.view.mediaModel != null ? this.view.mediaModel.getThemeId() : null;
            MediaModel reportedMedia = this.view.mediaModel;
            Boolean enableExtractText;
            String landmark;
            if (reportedMedia != null) {
                enableExtractText = reportedMedia.getEnableExtractText();
            } else {
                enableExtractText = null;
            }
            if (this.view.mediaModel != null) {
                landmark = this.view.mediaModel.getLandmark();
            } else {
                landmark = null;
            }
            // The report dialog receives the media itself, its theme id, extract-text flag and
            // landmark, the fixed arguments 2 and true, and a callback acting on the view with
            // code 2.
            popup = new ReportDialog(view.hostContext,
                themeId, 2, reportedMedia, true, enableExtractText, landmark, (kotlin.jvm.functions.Function0) new TikTokViewAction(view, 2));
        } else {
            // Settings get the media's shared scope and callbacks tied to the view; the
            // ClickAction also carries the current user id.
            popup = new ThemeDetailSettingView(view.hostContext,
                view.mediaModel != null ? view.mediaModel.getSharedScope() : null,
                view.mediaModel,
                (kotlin.jvm.functions.Function1) new TikTokEventHandler(view, 1),
                (kotlin.jvm.functions.Function0) new ClickAction(24, view, currentUserId),
                (kotlin.jvm.functions.Function0) new TikTokViewAction(view, 3));
        }
        // Both branches show the chosen popup the same way.
        XPopupUtil.INSTANCE.showBottomDialog(popup);
        return Unit.INSTANCE;
    }
}
