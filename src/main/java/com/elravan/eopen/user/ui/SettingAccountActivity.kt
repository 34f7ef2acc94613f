/*
 * Account and security screen. Clicks on the close button, the WeChat row and the destroy-account
 * button go to indexed callback objects. The view model's account-info, destroy-account, WeChat
 * bind, bind-error and unbind results go to SettingAccountHandler indices 0 to 4. Two LiveEventBus
 * events for WeChat bind success and error are also observed, both tied to this activity's
 * lifecycle. initViews ends by requesting the account info, after every observer is registered.
 */
package com.elravan.eopen.user.ui

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.ui.actions.ObserverWrapper
import app.user.callback.SettingAccountCallback
import app.user.callback.SettingAccountHandler
import app.user.callback.SettingAccountObserver
import app.user.callback.SettingAccountWxBindAction
import com.elravan.eopen.databinding.ActivitySettingAccountBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.net.data.model.AccountInfoModel
import com.elravan.lib_base.util.setNoFastClickListener
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * @类描述: 账号与安全
 */
class SettingAccountActivity : BaseActivity<UserViewModel, ActivitySettingAccountBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    var accountInfo: AccountInfoModel? = null;

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivitySettingAccountBinding.inflate(inflater);
    }

    override fun initViews() {

        binding.titleView.clClose.setNoFastClickListener(block = SettingAccountCallback(this,0));
        binding.titleView.tvTitleCenter.setText("账号与安全");
        // The WeChat row has its own action class, while close and destroy-account share
        // SettingAccountCallback with indices 0 and 2.
        binding.fl.setNoFastClickListener(block = SettingAccountWxBindAction(this));
        binding.tvDestroyAccount.setNoFastClickListener(block = SettingAccountCallback(this,2))

        viewModel.accountInfoResult.observe(
            this, ObserverWrapper(29, SettingAccountHandler(this, 0))
        );
        viewModel.destroyAccountResult.observe(
            this, ObserverWrapper(29, SettingAccountHandler(this, 1))
        );
        viewModel.bindWxResult.observe(this, ObserverWrapper(29, SettingAccountHandler(this, 2)));
        viewModel.bindWxError.observe(this, ObserverWrapper(29, SettingAccountHandler(this, 3)));
        viewModel.unBindWxResult.observe(this, ObserverWrapper(29, SettingAccountHandler(this, 4)));
        // The key strings must match exactly the keys the events are posted with, or these
        // observers never fire.
        LiveEventBus.get<Any>("event_bind_wx_success").observe(this, SettingAccountObserver(this,0));
        LiveEventBus.get<Any>("event_bind_wx_error").observe(this, SettingAccountObserver(this,1));


        viewModel.getAccountInfo();
    }
}
