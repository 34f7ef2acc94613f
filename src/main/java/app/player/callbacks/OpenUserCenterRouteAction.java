/*
 * Routes from a PlayImageActivity to the other-user center page, carrying the media owner's user
 * id. It does so only when that owner differs from the signed-in user.
 */
package app.player.callbacks;

import com.elravan.eopen.player.PlayImageActivity;
import com.elravan.lib_base.net.data.model.MediaModel;
import com.elravan.lib_base.net.data.model.MediaUserInfoModel;
import com.elravan.lib_base.util.UserUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.didi.drouter.router.Request;

public final class OpenUserCenterRouteAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
	public final PlayImageActivity activity;

	public OpenUserCenterRouteAction(PlayImageActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public kotlin.Unit invoke() {
		String userId;
		MediaUserInfoModel userInfo;
		String id = UserUtils.Companion.getINSTANCE().getCurrentUserID();
		PlayImageActivity activity = this.activity;
		String id2 = null;
		MediaModel mediaModel = activity.mediaModel;
		// The owner id falls back to null when either mediaModel or its user info is absent.
		if (mediaModel == null || (userInfo = mediaModel.getUserInfo()) == null) {
			userId = null;
		} else {
			userId = userInfo.getUserId();
		}
		// only open the user center for someone other than the current user
		if (!Intrinsics.areEqual(id, userId)) {
			// Two null ids count as equal, so no route starts. When only the owner id is null, the
			// route still starts, with a null user id extra.
			Request bundle = Request.build("/activity/other/user/center");
			MediaModel mediaModel2 = activity.mediaModel;
			if (mediaModel2 != null && (userInfo = mediaModel2.getUserInfo()) != null) {
				id2 = userInfo.getUserId();
			}
			((Request) bundle.putExtra("intent_param_user_id", id2)).start(null, null);
		}
		return Unit.INSTANCE;
	}
}
