/*
 * Handles a fetched user profile. It can store the profile as the current user, and it can ask
 * MainViewModel for an Hx user token using the profile's id, alias and avatar URL. It then always
 * broadcasts the profile on the user-info event.
 */
package app.home;

import com.elravan.eopen.ui.viewmodel.MainViewModel;
import com.elravan.lib_base.net.data.model.UserInfoModel;
import com.elravan.lib_base.util.UserUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class UserInfoCallback extends kotlin.jvm.internal.Lambda implements Function1 {


    public final boolean saveUserInfo;
    public final boolean requestHxToken;
    public final MainViewModel viewModel;
    public UserInfoCallback(boolean saveUserInfo, boolean requestHxToken, MainViewModel viewModel) {
        super(1);
        this.saveUserInfo = saveUserInfo;
        this.requestHxToken = requestHxToken;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object result) {
        UserInfoModel userInfo = (UserInfoModel) result;
        // Runs before the token request and the broadcast. A null profile is passed to
        // putCurrentUserInfo unchanged.
        if (this.saveUserInfo) {
            UserUtils.Companion.getINSTANCE().putCurrentUserInfo(userInfo);
        }

        if (this.requestHxToken) {
            // A null profile still triggers the token request, with all three values null.
            String userId = userInfo != null ? userInfo.getId() : null;
            String nickName = userInfo != null ? userInfo.getAlias() : null;
            String avatarUrl = userInfo != null ? userInfo.getAvatarUrl() : null;
            this.viewModel.getHxUserToken(userId, nickName, avatarUrl);
        }
        // Posted even when the profile is null or neither flag is set.
        LiveEventBus.get("event_get_user_info").post(userInfo);
        return Unit.INSTANCE;
    }
}
