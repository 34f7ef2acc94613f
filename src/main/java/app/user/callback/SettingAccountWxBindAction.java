/*
 * Toggles the WeChat binding of the account from the settings screen. When the cached account info
 * reports the WeChat flag as 1 it asks the view model to unbind; for any other non-null flag it
 * shows loading and starts the WeChat content request through PayUtils with the activity.
 */
package app.user.callback;

import com.elravan.eopen.user.ui.SettingAccountActivity;
import com.elravan.eopen.user.viewmodel.UserViewModel;
import com.elravan.lib_base.net.data.model.AccountInfoModel;
import com.elravan.lib_base.util.PayUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingAccountWxBindAction extends Lambda<Unit> implements Function0<Unit> {
    public final SettingAccountActivity activity;

    public SettingAccountWxBindAction(SettingAccountActivity settingAccountActivity) {
        super(0);
        this.activity = settingAccountActivity;
    }

    @Override
    public final Unit invoke() {
        SettingAccountActivity settingAccountActivity = this.activity;
        AccountInfoModel accountInfoModel = settingAccountActivity.accountInfo;
        // Nothing happens while the account info or its WeChat flag is null.
        if (accountInfoModel != null && accountInfoModel.getWeChatIsOpen() != null) {
            AccountInfoModel currentAccountInfo = settingAccountActivity.accountInfo;
            // The field is read a second time; if it became null between the two reads, the bind
            // path with loading is taken.
            if (currentAccountInfo != null) {
                Integer weChatIsOpen = currentAccountInfo.getWeChatIsOpen();
                // Only a flag of exactly 1 means bound; 0 or any other value starts binding.
                if (weChatIsOpen != null && weChatIsOpen.intValue() == 1) {
                    ((UserViewModel) settingAccountActivity.getViewModel()).unBindWx();
                } else {
                    settingAccountActivity.showLoading();
                    PayUtils.Companion.getINSTANCE().getWXContent(settingAccountActivity);
                }
            } else {
                settingAccountActivity.showLoading();
                PayUtils.Companion.getINSTANCE().getWXContent(settingAccountActivity);
            }
        }
        return Unit.INSTANCE;
    }
}
