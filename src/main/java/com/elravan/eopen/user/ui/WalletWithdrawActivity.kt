/*
 * Shows the withdrawable amount passed in the launching intent, focuses the amount field with the
 * soft keyboard, and loads the user's account info to decide how the WeChat row behaves. Each
 * account-info result sets the row's visibility and click action and is passed to
 * WalletWithdrawHandler. A successful WeChat bind triggers a fresh account-info load, so the row's
 * click action is chosen again from the new data. Bind and withdraw outcomes arriving as
 * LiveEventBus events are shown as toasts, and withdraw outcomes are also forwarded to
 * WalletWithdrawObserver with codes 2 and 1.
 */
package com.elravan.eopen.user.ui

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import app.ui.actions.MultiInputWatcher
import app.user.callback.WalletWxContentAction
import app.user.callback.WalletWithdrawAction2
import app.user.callback.WalletWithdrawHandler
import app.user.callback.WalletWithdrawObserver
import com.elravan.eopen.databinding.ActivityWalletWithDrawBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.net.data.model.AccountInfoModel
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 钱包提现页面
 **/
@Router(path = "/activity/wallet/with/draw")
class WalletWithdrawActivity : BaseActivity<UserViewModel, ActivityWalletWithDrawBinding>() {

    companion object {
        const val defaultCode3 = 0
    }
	@JvmField
	var money = "0.00"
	@JvmField
	var accountInfo: AccountInfoModel? = null
	var inputMoney = ""

	override fun initViews() {
		binding.titleView.clClose.setNoFastClickListener { finish() }
		binding.titleView.tvTitleCenter.text = "提现"
		//获取金额
		money = intent?.getStringExtra("intent_param_title") ?: "0.00"
		binding.tvTotalMoney.text = "可提现金额￥${money}"
		// Posted with a 200 ms delay so focus and the keyboard are requested after the field is
		// attached to the window; an earlier keyboard request can be ignored.
		binding.etInputMoney.postDelayed({
			binding.etInputMoney.requestFocus()
			KeyboardUtils.showSoftInput(binding.etInputMoney)
		}, 200)
		binding.etInputMoney.addTextChangedListener(MultiInputWatcher(6, this))

		// The request goes out before the observer is attached; LiveData hands its latest value to
		// a newly active observer, so an early result still arrives.
		viewModel.getAccountInfo()
		viewModel.accountInfoResult.observe(this, Observer {
			accountInfo = it
			// The row is visible for any non-null weChat value and gone when it is null.
			binding.tvWX.visibility = it.weChat?.let { View.VISIBLE } ?: View.GONE
			// Runs on every account-info update, so after a bind and reload the row gets the
			// bound-account action.
			applyWxClick(it.weChat != null)
			WalletWithdrawHandler(this, 0).invoke(it)
		})

		viewModel.bindWxResult.observe(this, Observer {
			viewModel.getAccountInfo()
			ToastUtils.showShort("绑定微信成功")
		})

		viewModel.bindWxError.observe(this, Observer {
			ToastUtils.showShort("绑定微信失败")
		})

		LiveEventBus.get<Any>("event_bind_wx_success").observe(this, Observer {
			// The event payload is cast to String and passed to bindWx; the outcome comes back
			// through bindWxResult or bindWxError.
			viewModel.bindWx(it as String)
		})

		LiveEventBus.get<Any>("event_bind_wx_error").observe(this, Observer {
			ToastUtils.showShort("绑定微信失败")
		})

		LiveEventBus.get<Any>("event_wx_withdraw_success").observe(this, Observer {
			ToastUtils.showShort("提现审核中,请到公众号查询")
			WalletWithdrawObserver(this, 2).onChanged(it)
		})

		LiveEventBus.get<Any>("event_wx_withdraw_error").observe(this, Observer {
			ToastUtils.showShort("提现失败")
			WalletWithdrawObserver(this, 1).onChanged(it)
		})
	}

	/**
	 * A bound account gets a debounced listener running WalletWithdrawAction2 with code 4; an
	 * unbound account gets a plain listener running WalletWxContentAction.
	 */
	fun applyWxClick(isBound: Boolean) {
		if (isBound) {
			binding.llWX.setNoFastClickListener {
				//绑定wx提现
				WalletWithdrawAction2(this, 4).invoke()
			}
		} else {
			binding.llWX.setOnClickListener {
				//去绑定
				WalletWxContentAction(this).invoke()
			}
		}

	}

	override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
		return ActivityWalletWithDrawBinding.inflate(inflater)
	}

}
