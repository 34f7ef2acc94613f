/*
 * Opens another user's center page from a PlayImageActivity, but only when the shown media belongs
 * to someone other than the signed-in user. It reads the owner id from the activity's mediaModel
 * and compares it with the current user id before building the route.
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

public final class OpenUserCenterAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    public final PlayImageActivity activity;

    public OpenUserCenterAction(PlayImageActivity activity) {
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
        // A missing mediaModel or missing user info leaves the owner id null.
        if (mediaModel == null || (userInfo = mediaModel.getUserInfo()) == null) {
            userId = null;
        } else {
            userId = userInfo.getUserId();
        }

        // only open the user center for someone other than the current user
        if (!Intrinsics.areEqual(id, userId)) {
            // Intrinsics.areEqual treats two nulls as equal, so with no signed-in id and no owner
            // id nothing opens. A null current id against a real owner id does open the page.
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
