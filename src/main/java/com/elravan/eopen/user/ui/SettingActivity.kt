/*
 * Settings screen. It shows the current cache size and app version, then wires each row to a
 * SettingActionHandler index or directly to a SettingsRouteAction. The logout result is observed
 * through ObserverFunctionAdapter wrapping CallbackDispatcher.
 */
package com.elravan.eopen.user.ui

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.dispatch.CallbackDispatcher
import app.user.callback.ObserverFunctionAdapter
import app.user.callback.SettingActionHandler
import app.user.callback.SettingsRouteAction
import com.blankj.utilcode.util.AppUtils
import com.elravan.eopen.databinding.ActivitySettingBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.util.getTotalCacheSize
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router

/**
 * @类描述: 设置
 */
@Router(path = "/activity/setting")
class SettingActivity : BaseActivity<UserViewModel, ActivitySettingBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    var cacheSize = "";

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivitySettingBinding.inflate(inflater);
    }

    override fun initViews() {
        binding.titleView.clClose.setNoFastClickListener(block = SettingActionHandler(this,0));
        binding.titleView.tvTitleCenter.setText("设置");


        // Computed synchronously on the main thread while the screen is built.
        val totalCacheSize = getTotalCacheSize();
        cacheSize = totalCacheSize;
        binding.tvCache.setText(totalCacheSize);

        // getAppInfo can return null. The version text is then left as the layout set it;
        // otherwise "1.2.0" shows as "版本v1.2.0".
        val versionName = AppUtils.getAppInfo()?.versionName
        if (versionName != null) {
            binding.tvVersionName.setText("版本v" + versionName);
        }


        binding.llAccount.setNoFastClickListener(block = SettingActionHandler(this,2));
        binding.llMsg.setNoFastClickListener(block = SettingActionHandler(this,3));
        // These four rows call their route actions directly instead of going through
        // SettingActionHandler.
        binding.llBlackList.setNoFastClickListener { SettingsRouteAction.blackListAction.invoke() };
        binding.llService.setNoFastClickListener { SettingsRouteAction.userAgreementAction.invoke() };
        binding.llPrivacy.setNoFastClickListener { SettingsRouteAction.privacyPolicyAction.invoke() };
        binding.llFeedback.setNoFastClickListener { SettingsRouteAction.feedbackPageAction.invoke() };
        binding.llAbout.setNoFastClickListener(block = SettingActionHandler(this,4));
        binding.btnOut.setNoFastClickListener(block = SettingActionHandler(this,6));

        viewModel.logOut.observe(
            this, ObserverFunctionAdapter(0, CallbackDispatcher(11, this))
        )

        // Clear cache uses handler index 1, which matches the cacheSize field it can update.
        binding.llClear.setNoFastClickListener(block = SettingActionHandler(this,1));
    }



}
