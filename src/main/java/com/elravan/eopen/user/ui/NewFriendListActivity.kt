/*
 * Shows incoming friend applications page by page, with refresh, load-more and an accept result,
 * plus links to search and to the phone contact list. The list, page, selection and timing fields
 * are public so the refresh listener and callbacks can update them. initViews records the opening
 * time, sets up the views and observers, and then requests page 1. When userInfoChanged is set,
 * onPause posts an update event on LiveEventBus.
 */
package com.elravan.eopen.user.ui

import app.dispatch.MultiTypeAdapter
import app.ui.actions.ActionFunction
import app.ui.actions.ObserverWrapper
import app.user.callback.ApplyListCallback
import app.user.callback.FriendAddedCallback
import app.user.callback.NewFriendListRefreshListener
import app.user.callback.SettingsRouteAction
import android.view.LayoutInflater
import android.view.View
import com.elravan.eopen.databinding.ActivityNewFriendListBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 新的朋友列表页
 */
@Router(path = "/activity/new/friend/list")
class NewFriendListActivity: BaseActivity<UserViewModel, ActivityNewFriendListBinding>() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    @JvmField
    val applyList = ArrayList<Any?>()
    @JvmField
    var page = 1 //页码
    @JvmField
    val adapter = MultiTypeAdapter(this, applyList as MutableList<Any>, 14)
    @JvmField
    var selectedIndex = -1
    @JvmField
    var lastRefreshTime = 0L //上次刷新时间
    @JvmField
    var pendingPosition = -1
    /**
     * 5 × 24 × 60 × 60 gives 432,000 as an Int, and the trailing L makes the last multiplication
     * Long, giving 432,000,000 ms.
     */
    @JvmField
    val expireTime = 5 * 24 * 60 * 60 * 1000L //5天
    /**
     * The custom setter only stores the value, so this is a plain flag that onPause reads.
     */
    var userInfoChanged = false //标记个人信息有变化
        set(value) {
            field = value
        }

    override fun inflateBinding(inflater: LayoutInflater): ActivityNewFriendListBinding {
        return ActivityNewFriendListBinding.inflate(inflater)
    }

    override fun initViews() {
        // Set when the screen opens, before the first request is made.
        lastRefreshTime = System.currentTimeMillis()
        binding.titleView.clClose.setNoFastClickListener { ActionFunction(11, this).invoke() }
        binding.titleView.tvTitleCenter.text = "新的朋友"
        binding.searchView.et.visibility = View.GONE
        binding.searchView.tv.visibility = View.VISIBLE
        // The real edit text is hidden and a plain text view takes its place, so tapping it opens
        // search.
        binding.searchView.tv.setNoFastClickListener { SettingsRouteAction.searchAgainAction.invoke() }
        binding.rv.adapter = adapter
        binding.refresh.setOnRefreshListener(NewFriendListRefreshListener(this))
        binding.refresh.setOnLoadMoreListener(NewFriendListRefreshListener(this))
        binding.cl1.setNoFastClickListener { SettingsRouteAction.phoneFriendListAgainAction.invoke() }

        viewModel.applyListResult.observe(this, ObserverWrapper(23, ApplyListCallback(this, 0)))
        viewModel.applyListError.observe(this, ObserverWrapper(23, ApplyListCallback(this, 1)))
        viewModel.agreeAddResult.observe(this, ObserverWrapper(23, FriendAddedCallback(this)))

        // Requests page 1 only after all three observers are attached.
        viewModel.getApplyList(page)
    }

    override fun onPause() {
        super.onPause()
        // Nothing here resets the flag, so every pause after it is set posts the event again.
        if (userInfoChanged)
            LiveEventBus.get<Boolean>("event_update_user_info").post(true)
    }
}
