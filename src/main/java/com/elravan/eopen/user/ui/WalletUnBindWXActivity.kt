/*
 * Shows the bound account name and unbinds it on request. The unbind button gets a listener only
 * when the intent carries a non-empty account name. The view model's result then dismisses the
 * loading dialog, and on true it sets RESULT_OK and passes control to WalletUnBindAction.
 */
package com.elravan.eopen.user.ui

import android.app.Activity
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import app.user.callback.WalletUnBindAction

import com.elravan.eopen.databinding.ActivityWalletUnbindWxBinding
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router

/**
 * 已绑定微信，进行账号解绑操作
 */
@Router(path = "/activity/wallet/un/bind/wx")
class WalletUnBindWXActivity : BaseActivity<BaseViewModel, ActivityWalletUnbindWxBinding>() {

    companion object

    /**
     * 微信账号名称
     */
    private var accountName: String? = ""

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityWalletUnbindWxBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.titleView.clClose.setNoFastClickListener {
            finish()
        }
        binding.titleView.tvTitleCenter.text = "设置收款账户"
        accountName = intent?.getStringExtra("intent_param_user_name") ?: ""
        // With an empty name, tvUnBind gets no listener, so tapping it does nothing.
        if (accountName?.isNotEmpty() == true) {
            binding.tvAccount.text = accountName
            binding.tvUnBind.setNoFastClickListener {
                //解绑
                showLoading()
                viewModel.unBindWx()
            }
        }
        //解绑微信监听
        viewModel.unBindWxResult.observe(this) {
            // Hides the loading shown on tap; once unbound, the withdraw screen gets the result.
            dismissLoading()
            // A false or null result leaves no result set and keeps the screen open.
            if (it == true) {
                setResult(Activity.RESULT_OK)
                WalletUnBindAction(this, 0).invoke()
            }
        }
    }
}
