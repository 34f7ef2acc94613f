package app.chat;

import com.elravan.lib_base.util.UserUtils;
import com.didi.drouter.router.Request;
import com.hyphenate.easeui.feature.chat.interfaces.OnAvatarClickListener;

import kotlin.jvm.internal.Intrinsics;

// Opens another user's profile page; clicks on the current user's own avatar are ignored.
public final class AvatarClickHandler implements OnAvatarClickListener {
    @Override
    public final void onAvatarClick(String userId) {
        // Intrinsics.areEqual is null-safe, so a null userId with a null current user ID also
        // counts as the user's own avatar.
        if (!Intrinsics.areEqual(userId, UserUtils.Companion.getINSTANCE().getCurrentUserID())) {
            Request request = Request.build("/activity/other/user/center");
            request.putExtra("intent_param_user_id", userId);
            request.start(null, null);
        }
    }
}
