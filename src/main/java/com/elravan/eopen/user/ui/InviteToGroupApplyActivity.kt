/*
 * Lists invite-to-group applications for one group, page by page, with pull-to-refresh and
 * load-more. The group and sender ids come from the intent, and the first page is requested only
 * when a group id is present. The list, adapter, page and selectedPosition are public fields, so
 * the refresh listener and update actions can change them. Results for the list, list errors and
 * agreeing are each passed to an InviteApplyUpdateAction, told apart by 0, 1 and 2.
 */
package com.elravan.eopen.user.ui

import app.dispatch.MultiTypeAdapter
import app.ui.actions.ActionFunction
import app.ui.actions.ObserverWrapper
import app.user.callback.InviteApplyRefreshListener
import app.user.callback.InviteApplyUpdateAction
import android.view.LayoutInflater
import com.elravan.eopen.databinding.ActivityInviteToGroupApplyBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router

/**
 * 邀请进群申请列表
 */
@Router(path = "/activity/invite/to/group/list")
class InviteToGroupApplyActivity: BaseActivity<UserViewModel, ActivityInviteToGroupApplyBinding>() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    @JvmField var groupId = ""
    @JvmField
    var sendId = ""
    @JvmField
    var page = 1
    @JvmField
    val applyList = mutableListOf<Any?>()
    /**
     * Built on the same applyList object through an unchecked cast, so items must be changed
     * inside that list for the adapter to see them.
     */
    @JvmField
    val adapter = MultiTypeAdapter(this, applyList as MutableList<Any>, 13)
    /**
     * Starts at -1, which is outside every valid list index.
     */
    @JvmField
    var selectedPosition = -1

    override fun inflateBinding(inflater: LayoutInflater): ActivityInviteToGroupApplyBinding {
        return ActivityInviteToGroupApplyBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.titleView.clClose.setNoFastClickListener { ActionFunction(9, this).invoke() }
        binding.titleView.tvTitleCenter.text = "邀请进群申请"

        binding.rv.adapter = adapter
        groupId = intent?.getStringExtra("intent_param_group_id") ?: ""
        sendId = intent?.getStringExtra("intent_param_send_id") ?: ""
        // When the group id is empty, no request is sent and the list stays empty.
        if (groupId.isNotEmpty())
            viewModel.getInviteToGroupApplyList(groupId, page)
        // Refresh and load-more each get their own listener instance built on this activity.
        binding.refresh.setOnRefreshListener(InviteApplyRefreshListener(this))
        binding.refresh.setOnLoadMoreListener(InviteApplyRefreshListener(this))

        viewModel.inviteToGroupApplyResult.observe(this, ObserverWrapper(22, InviteApplyUpdateAction(this, 0)))

        viewModel.inviteToGroupApplyError.observe(this, ObserverWrapper(22, InviteApplyUpdateAction(this, 1)))

        viewModel.agreeInviteToGroupApplyResult.observe(this, ObserverWrapper(22, InviteApplyUpdateAction(this, 2)))
    }
}
