/*
 * Completes an accepted friend application in NewFriendListActivity once the new friend's
 * UserModel arrives. It stores the user through UserUtils and posts an alert message to the
 * friend's chat saying they can now chat. It then marks the application at the activity's
 * selectedIndex as status 1 and redraws only that row, so selectedIndex must still point at the
 * accepted row when this runs.
 */
package app.user.callback;

import kotlin.Unit;
import app.chat.ChatManager;
import app.chat.notify.ChatHelper;
import com.elravan.eopen.user.ui.NewFriendListActivity;
import com.elravan.lib_base.net.data.model.ApplyModel;
import com.elravan.lib_base.net.data.model.UserModel;
import com.elravan.lib_base.util.UserUtils;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class FriendAddedCallback extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Object, Unit> {
    public final NewFriendListActivity activity;

    public FriendAddedCallback(NewFriendListActivity newFriendListActivity) {
        super(1);
        this.activity = newFriendListActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        UserModel userModel = (UserModel) obj;
        // A null user changes nothing, and the row keeps its old status.
        if (userModel != null) {
            UserUtils.Companion.getINSTANCE().addUser(kotlin.collections.CollectionsKt.arrayListOf(new UserModel[]{userModel}));
            Lazy instance = ChatHelper.instance;
            ChatManager.getChatHelper().sendAlertMessage("你们已经是好友了，现在可以开始聊天了", userModel.getFriendId(), 0);
            NewFriendListActivity newFriendListActivity = this.activity;
            ((ApplyModel) newFriendListActivity.applyList.get(newFriendListActivity.selectedIndex)).setApplyStatus(1);
            newFriendListActivity.adapter.notifyItemChanged(newFriendListActivity.selectedIndex);
            newFriendListActivity.setUserInfoChanged(true);
        }
        return Unit.INSTANCE;
    }
}
