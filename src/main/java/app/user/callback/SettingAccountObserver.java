/*
 * Observes two LiveData values for the account settings screen. Branch 0 receives a string and,
 * when it is non-empty, passes it to the view model's bindWx; any other branch receives a Boolean
 * and hides the loading indicator when it is true.
 */
package app.user.callback;

import androidx.lifecycle.Observer;

import com.elravan.eopen.user.ui.SettingAccountActivity;
import com.elravan.eopen.user.viewmodel.UserViewModel;
import com.elravan.lib_base.base.BaseActivity;

public final class SettingAccountObserver implements Observer {
    public final int branch;
    public final SettingAccountActivity activity;

    public SettingAccountObserver(SettingAccountActivity settingAccountActivity, int branch) {
        this.branch = branch;
        this.activity = settingAccountActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseActivity settingAccountActivity = this.activity;
        switch (this.branch) {
            case 0: {
                String str = (String) obj;
                int defaultValue = SettingAccountActivity.DEFAULT_VALUE;
                // Null or empty strings are ignored, so no bind request is made for them.
                if (str != null && str.length() != 0) {
                    ((UserViewModel) settingAccountActivity.getViewModel()).bindWx(str);
                    return;
                }
                return;
            }
            default: {
                Boolean bool = (Boolean) obj;
                int defaultValue = SettingAccountActivity.DEFAULT_VALUE;
                // A null Boolean would throw on unboxing; false leaves the loading indicator
                // showing.
                if (bool.booleanValue()) {
                    settingAccountActivity.dismissLoading();
                    return;
                }
                return;
            }
        }
    }
}
