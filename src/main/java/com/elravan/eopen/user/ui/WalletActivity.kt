/*
 * Shows the wallet balance and a paged history of withdrawals. onResume resets pageIndex to 1 and
 * requests both the balance and the first history page, so each return to the screen reloads from
 * the start. Refresh restarts at page 1, load-more advances the page before requesting it, and an
 * error rolls that advance back. Balance and history results go to WalletDataConsumer in modes 0
 * and 1. The event_refresh_wallet event refetches the balance only.
 */
package com.elravan.eopen.user.ui

import app.photo.WallItemAdapter

import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import com.elravan.eopen.databinding.ActivityWalletBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.net.data.model.BalanceModel
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import com.jeremyliao.liveeventbus.LiveEventBus

import java.util.ArrayList

@Router(path = "/activity/wallet")
class WalletActivity : BaseActivity<UserViewModel, ActivityWalletBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /***
     * 余额详情
     */
    @JvmField
    var balance: BalanceModel? = null

    /**
     * 提现记录
     */
    @JvmField
    val withdrawRecords = ArrayList<Any>()

    /**
     * 当前查询数据的页数，从1开始
     */
    @JvmField
    var pageIndex: Int = 1

    /**
     * 提现记录适配器
     */
    @JvmField
    val withdrawAdapter = WallItemAdapter(withdrawRecords, 2)

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityWalletBinding.inflate(inflater)
    }

    override fun initViews() {
        //返回按钮
        binding.titleView.clClose.setNoFastClickListener {
            finish()
        }
        binding.titleView.tvTitleCenter.text = "我的钱包"
        //提现记录列表
        binding.rv.adapter = withdrawAdapter
        //提现
        binding.tvGetCash.setNoFastClickListener {
            app.user.callback.WalletWithdrawAction(this, 1).invoke()
        }
        //初始化刷新功能
        binding.refresh.setOnRefreshListener {
            pageIndex = 1
            // Refresh always restarts from page 1, while load-more continues from pageIndex.
            viewModel.getWithdrawHistoryList(pageIndex)
        }
        /**
         * 加载更多提现记录
         */
        binding.refresh.setOnLoadMoreListener {
            // The page is advanced before the request; for example, 2 becomes 3, and an error
            // later returns it to 2, so the next load-more retries page 3.
            pageIndex++
            viewModel.getWithdrawHistoryList(pageIndex)
        }
        //刷新钱包、提现记录
        LiveEventBus
            .get<Any>("event_refresh_wallet")
            .observe(this) {
                //刷新余额
                viewModel.getBalanceDetail()
            }
        viewModel.balanceResult.observe(this) {
            // balance becomes null when the payload is not a BalanceModel, but the consumer still
            // receives the raw payload.
            balance = it as? BalanceModel
            app.user.callback.WalletDataConsumer(this, 0).invoke(it)
        }
        viewModel.withdrawHistoryListResult.observe(this) {
            dismissLoading()
            app.user.callback.WalletDataConsumer(this, 1).invoke(it)
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
        }
        viewModel.withdrawHistoryListError.observe(this) {
            // The rollback never goes below 1, so a failed first page leaves pageIndex at 1.
            if (pageIndex > 1) pageIndex--
            dismissLoading()
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
        }
    }

    override fun onResume() {
        super.onResume()
        // The reset must come before the request so the history reloads from its first page.
        pageIndex = 1
        //刷新余额
        viewModel.getBalanceDetail()
        //查询提现记录
        viewModel.getWithdrawHistoryList(pageIndex)
    }
}
