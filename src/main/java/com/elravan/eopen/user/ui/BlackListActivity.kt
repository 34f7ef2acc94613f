/*
 * Shows a paged list of blocked users in a RecyclerView driven by a MultiTypeAdapter over the
 * items list. items, page and selectedIndex are public JVM fields that the listener and callback
 * classes built with this activity can reach. One BlackListRefreshListener class serves both
 * pull-to-refresh and load-more. The view model's list results, list errors and unblock results
 * each go to a BlackListCallback with its own index, and the "event_un_black_user" bus event goes
 * to an ObserverDispatcher.
 */
package com.elravan.eopen.user.ui

import app.dispatch.MultiTypeAdapter
import app.dispatch.ObserverDispatcher

import app.user.callback.BlackListRefreshListener
import app.user.callback.BlackListRetryAction
import app.user.callback.BlackListCallback
import app.user.callback.ObserverFunctionAdapter

import android.view.LayoutInflater
import android.view.View

import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.NetworkUtils
import com.elravan.eopen.databinding.ActivityBlackListBinding
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import com.jeremyliao.liveeventbus.LiveEventBus

@Router(path = "/activity/black/list")
class BlackListActivity : BaseActivity<BaseViewModel, ActivityBlackListBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    @JvmField
    val items = ArrayList<Any>()
    @JvmField
    var page = 1
    @JvmField
    var selectedIndex = -1
    /**
     * Built while the activity is being constructed, before initViews runs, and given this same
     * items instance.
     */
    @JvmField
    val adapter = MultiTypeAdapter(
        this,
        items,
        9
    )

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityBlackListBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.titleView.clClose.setNoFastClickListener {
            finish()
        }
        binding.titleView.tvTitleCenter.text = "黑名单列表"
        binding.rv.adapter = adapter

        // Two separate listener instances are created, each holding this activity, so both share
        // state only through the activity's fields.
        binding.refresh.setOnRefreshListener(BlackListRefreshListener(this@BlackListActivity))
        binding.refresh.setOnLoadMoreListener(BlackListRefreshListener(this@BlackListActivity))

        viewModel.blackListResult.observe(this, ObserverFunctionAdapter(0, BlackListCallback(this@BlackListActivity, 0)))
        viewModel.blackListError.observe(this, ObserverFunctionAdapter(1, BlackListCallback(this@BlackListActivity, 1)))
        viewModel.unBlackUserResult.observe(this, ObserverFunctionAdapter(2, BlackListCallback(this@BlackListActivity, 2)))
        LiveEventBus.get<Any>("event_un_black_user").observe(this, ObserverDispatcher(6, this))
        // The list is only requested when the network is connected; otherwise the no-internet panel is
        // shown and reload is left to the user.
        if (NetworkUtils.isConnected()) {
            // Loads the current page, which is 1 on first open, without the loading progress
            // indicator.
            viewModel.getBlackList(page, showLoadingProgress = false)
        } else {
            binding.noInternet.clNoInternet.visibility = View.VISIBLE
        }
        // The reload click is set up whether or not the network was connected at startup, and
        // hands the retry to BlackListRetryAction with this activity.
        binding.noInternet.tvReload.setNoFastClickListener {
            BlackListRetryAction(this@BlackListActivity, 1).invoke()
        }
    }
}
