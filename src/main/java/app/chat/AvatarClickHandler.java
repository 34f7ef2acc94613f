package app.chat;

import com.elravan.lib_base.util.UserUtils;
import com.didi.drouter.router.g_2;
import com.hyphenate.easeui.feature.chat.interfaces.OnAvatarClickListener;

import kotlin.jvm.internal.Intrinsics;

// Opens another user's profile page; clicks on the current user's own avatar are ignored.
public final class AvatarClickHandler implements OnAvatarClickListener {
    @Override
    public final void onAvatarClick(String userId) {
        // Intrinsics.areEqual is null-safe, so a null userId with a null current user ID also
        // counts as the user's own avatar.
        if (!Intrinsics.areEqual(userId, UserUtils.Companion.getINSTANCE().getCurrentUserID())) {
            g_2 request = g_2.B("/activity/other/user/center");
            request.v("intent_param_user_id", userId);
            request.C(null, null);
        }
    }
}
