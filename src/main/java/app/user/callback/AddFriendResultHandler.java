/*
 * Runs when an add-friend request succeeds. It caches the returned user locally when one came
 * back, shows a "sent successfully" toast, and closes the request screen with result code -1
 * (RESULT_OK), so the screen that opened it sees success.
 */
package app.user.callback;

import kotlin.Unit;
import com.elravan.eopen.user.ui.RequestAddFriendActivity;
import com.elravan.lib_base.net.data.model.UserModel;
import com.elravan.lib_base.util.ExtKt;
import com.elravan.lib_base.util.UserUtils;

import kotlin.jvm.functions.Function1;

public final class AddFriendResultHandler extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Object, Unit> {
    public final RequestAddFriendActivity activity;

    public AddFriendResultHandler(RequestAddFriendActivity requestAddFriendActivity) {
        super(1);
        this.activity = requestAddFriendActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit obj2 = Unit.INSTANCE;
        UserModel userModel = (UserModel) obj;
        // A null result still counts as success; only the local caching step is skipped.
        if (userModel != null) {
            UserUtils.Companion.getINSTANCE().addUser(kotlin.collections.CollectionsKt.arrayListOf(new UserModel[]{userModel}));
        }
        ExtKt.toast("发送成功");
        RequestAddFriendActivity requestAddFriendActivity = this.activity;
        requestAddFriendActivity.setResult(-1);
        requestAddFriendActivity.finish();
        return obj2;
    }
}
