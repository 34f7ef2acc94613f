/*
 * Opens a screen for a captured user. Mode 0 goes to that user's center page, and any other mode
 * opens a chat with the user's friend id as chat type 2.
 */
package app.mine;



import com.elravan.lib_base.net.data.model.UserModel;
import com.didi.drouter.router.Request;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserNavigation extends Lambda<Unit> implements Function0<Unit> {
    public final int caseIndex;
    public final UserModel user;

    /**
     * The user may be null; both branches check it before reading ids.
     */
    public UserNavigation(UserModel userModel, int i) {
        super(0);
        this.caseIndex = i;
        this.user = userModel;
    }

    @Override
    public final Unit invoke() {
        int i = this.caseIndex;
        UserModel userModel = this.user;
        switch (i) {
            case 0:
                com.didi.drouter.router.Request builder = Request.build("/activity/other/user/center");
                String str = null;
                if (userModel != null) {
                    str = userModel.getUserId();
                }
                // Prefer the user id, fall back to the friend id
                String userId = null;
                // A missing or empty user id switches to the friend id; with a null user, the
                // extra ends up null.
                if (str == null || str.length() == 0) {
                    userId = userModel != null ? userModel.getFriendId() : null;
                } else if (userModel != null) {
                    userId = userModel.getUserId();
                }
                ((Request) builder.putExtra("intent_param_user_id", userId)).start(null, null);
                return Unit.INSTANCE;
            default:
                ((Request) ((Request) Request.build("/activity/chat").putExtra("intent_param_chat_id", userModel != null ? userModel.getFriendId() : null)).putExtra("intent_param_chat_type", 2)).start(null, null);
                return Unit.INSTANCE;
        }
    }
}
