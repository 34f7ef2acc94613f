/*
 * Opens a bottom popup menu for the theme shown in a PlayImageActivity, choosing its content by
 * comparing the media owner's id with the signed-in user's id. Both popups receive the activity's
 * mediaModel and callbacks bound to the activity. XPopupUtil then shows whichever popup was built.
 */
package app.player.callbacks;

import com.elravan.eopen.player.PlayImageActivity;
import com.elravan.eopen.player.dialog.ThemeDetailSettingView;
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

import app.ui.actions.ClickAction;

public final class ShowThemeMenuAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
	public final PlayImageActivity activity;

	public ShowThemeMenuAction(PlayImageActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public kotlin.Unit invoke() {
		String userId;
		MediaUserInfoModel userInfo;
		Integer num = null;
		String userId2 = null;
		String id = UserUtils.Companion.getINSTANCE().getCurrentUserID();
		PlayImageActivity activity = this.activity;
		MediaModel mediaModel = activity.mediaModel;
		// No mediaModel or no user info leaves the owner id null. A null owner id counts as a
		// match only when the current id is also null.
		if (mediaModel == null || (userInfo = mediaModel.getUserInfo()) == null) {
			userId = null;
		} else {
			userId = userInfo.getUserId();
		}

		// other users' themes get the report dialog, own themes the settings view
		BottomPopupView view;
		if (!Intrinsics.areEqual(userId, id)) {
			MediaModel mediaModel2 = activity.mediaModel;
			if (mediaModel2 != null) {
				// userId2 is filled with the theme id, not a user id, and stays null when
				// mediaModel is absent.
				userId2 = mediaModel2.getThemeId();
			}
			PlayImageActivity activity2 = this.activity;
			MediaModel mediaModel3 = activity.mediaModel;
			PlayImageActions actions = new PlayImageActions(activity2, 1);
			view = new ReportDialog(activity2, userId2, 2, mediaModel3, true, false, "", actions);
		} else {
			MediaModel mediaModel2 = activity.mediaModel;
			if (mediaModel2 != null) {
				// The shared scope stays null when mediaModel is missing and is passed on as it
				// is.
				num = mediaModel2.getSharedScope();
			}
			MediaModel mediaModel3 = activity.mediaModel;

			// The settings view gets three callbacks bound to this activity. The
			// ClickAction also carries the current user id.
			PlayImageEventHandler handle = new PlayImageEventHandler(0, activity);
			Function0 unfollow = new ClickAction(17, activity, id);

			PlayImageActions actions = new PlayImageActions(activity, 2);
			view = new ThemeDetailSettingView(activity, num, mediaModel3, handle, unfollow, actions);
		}
		// The popup is shown after either branch, so each call shows exactly one popup.
		XPopupUtil.INSTANCE.showBottomDialog(view);
		return Unit.INSTANCE;
	}
}
