/*
 * Runs one of three no-argument actions for the friend list screen, chosen by the $r8$classId
 * given at construction: closing the screen, sending a user card to a chosen friend, or opening
 * the QR scan route. The card path reads the activity's userInfo JSON and its first selected
 * entry. It builds a custom chat message from them, hands it to the chat SDK's EMClient and then
 * closes the screen.
 */
package app.user.callback;

import com.elravan.eopen.user.ui.FriendListActivity;
import com.elravan.lib_base.net.data.model.UserInfoModel;
import com.elravan.lib_base.net.data.model.UserModel;
import com.elravan.lib_base.net.data.model.UserSelectModel;
import com.didi.drouter.router.Request;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;

import app.chat.ChatManager;
import app.chat.notify.ChatHelper;
import app.chat.notify.ChatLoginStep;
import app.chat.notify.MessageSendCallback;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FriendCardAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Selects the branch in invoke(): 0 closes the screen, 1 sends the card, and any other value
     * opens the scanner.
     */
    public final int $r8$classId;
    public final FriendListActivity this$0;

    public FriendCardAction(FriendListActivity friendListActivity, int i) {
        super(0);
        this.$r8$classId = i;
        this.this$0 = friendListActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        FriendListActivity friendListActivity = this.this$0;
        switch (this.$r8$classId) {
            case 0:
                friendListActivity.finish();
                return unit;
            case 1:
                // The card is sent only when userInfo is non-empty and parses to a model;
                // otherwise the branch returns and the screen stays open.
                String str = friendListActivity.userInfo;
                if (str != null && str.length() != 0) {
                    UserInfoModel userInfoModel = (UserInfoModel) com.blankj.utilcode.util.GsonUtils.fromJson(friendListActivity.userInfo, UserInfoModel.class);
                    if (userInfoModel != null) {
                        Lazy lazy = ChatHelper.instance;
                        ChatHelper chatHelper = ChatManager.getChatHelper();
                        String id = userInfoModel.getId();
                        String alias = userInfoModel.getAlias();
                        String avatarUrl = userInfoModel.getAvatarUrl();
                        // Expects at least one selected entry, since get(0) throws on an empty
                        // list; a selected entry without a model leaves the recipient null.
                        UserModel userModel = ((UserSelectModel) friendListActivity.selectedUserIds.get(0)).getModel();
                        String friendId = userModel != null ? userModel.getFriendId() : null;
                        ChatLoginStep step = ChatLoginStep.DEFAULT;
                        chatHelper.getClass();
                        // Send the user's card to the selected friend as a custom message
                        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
                        EMCustomMessageBody body = new EMCustomMessageBody("userCard");
                        // LinkedHashMap keeps the params in insertion order: uid, nickname,
                        // avatar.
                        Map<String, String> params = new LinkedHashMap<>();
                        params.put("uid", id);
                        params.put("nickname", alias);
                        params.put("avatar", avatarUrl);
                        body.setParams(params);
                        message.setBody(body);
                        message.setTo(friendId);
                        message.setChatType(EMMessage.ChatType.Chat);
                        // Status updates for this send go to a MessageSendCallback built with 1
                        // and the DEFAULT login step.
                        message.setMessageStatusCallback(new MessageSendCallback(1, step));
                        EMClient.getInstance().chatManager().sendMessage(message);
                        // The screen closes right after sendMessage is called, without waiting on
                        // the status callback.
                        friendListActivity.finish();
                    }
                }
                return unit;
            default:
                // Any id other than 0 or 1 routes to the QR scan screen, passing an
                // EmptyResultHandler built with 1 to receive the result.
                Request.build("/activity/scan/qr/code").start(friendListActivity, new EmptyResultHandler(1));
                return unit;
        }
    }
}
