/*
 * Observer whose kind 0 branch takes an IMLoginModel and signs the user in to both the Hyphenate
 * EMClient and the EaseIM UI kit. Both logins use the same token and the same id, alias and avatar
 * fields.
 */
package app.callback;

import androidx.lifecycle.Observer;

import api.request.LoginCallbackHandler;
import app.chat.ChatManager;
import app.chat.notify.ChatHelper;
import app.chat.notify.ChatLoginStep;
import app.chat.notify.LoginCallback;
import com.elravan.lib_base.net.data.model.IMLoginModel;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.model.EaseProfile;

public final class LoginObserver implements Observer {
    public final int kind;
    public LoginObserver(int kind) { this.kind = kind; }
    @Override
    public final void onChanged(Object it) {
        switch (kind) {
            case 0: {
                IMLoginModel imLoginModel = (IMLoginModel) it;
                // A null model skips both logins, so nothing is sent to either SDK.
                if (imLoginModel != null) {
                    ChatHelper chatHelper = ChatManager.getChatHelper();
                    String id = imLoginModel.getId();
                    String alias = imLoginModel.getAlias();
                    String avatarUrl = imLoginModel.getAvatarUrl();
                    String userToken = imLoginModel.getUserToken();
                    //登录环信
                    EMClient.getInstance().loginWithToken(id, userToken, new LoginCallback(chatHelper, id, alias, avatarUrl));
                    //登录 EaseIM
                    EaseProfile profile = new EaseProfile(id, alias, avatarUrl);
                    // The two logins start independently with separate callbacks, and neither
                    // waits for the other. Each callback receives the id, alias and avatar URL.
                    EaseIM.INSTANCE.login(profile, userToken, ChatLoginStep.EASE_LOGIN, new LoginCallbackHandler(id, alias, avatarUrl, 2));
                }
            }
            break;
            case 1: {
                Boolean msg = (Boolean) it;
            }
            break;
            default: {
                Boolean msg = (Boolean) it;
            }
        }
    }
}
