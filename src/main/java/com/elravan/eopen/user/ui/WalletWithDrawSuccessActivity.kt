/*
 * Confirms a finished withdrawal; Complete posts event_refresh_wallet before closing, and
 * WalletActivity observes that event to reload its balance.
 */
package com.elravan.eopen.user.ui

import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import com.elravan.eopen.databinding.ActivityWalletWithDrawSuccessBinding
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.util.setNoFastClickListener
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 提现成功
 */
class WalletWithDrawSuccessActivity :
    BaseActivity<BaseViewModel, ActivityWalletWithDrawSuccessBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityWalletWithDrawSuccessBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.titleView.clClose.setNoFastClickListener {
            // Closing through the title bar finishes without posting the refresh event.
            finish()
        }
        binding.titleView.tvTitleCenter.text = "提现结果"
        binding.tvComplete.setNoFastClickListener {
            //刷新钱包余额和提现记录
            LiveEventBus
                .get<Any>("event_refresh_wallet")
                .post(true)
            finish()
        }
    }

}
