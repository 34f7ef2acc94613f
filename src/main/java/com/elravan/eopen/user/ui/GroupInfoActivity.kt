/*
 * Shows one group's details, with a member grid and a row of settings entries. It reads the group
 * and sender ids from the launching intent and builds a six-column grid over the members list.
 * Each clickable view is tied to a GroupInfoAction with its own index. Results for loading,
 * leaving and renaming come back through view-model LiveData wrapped in ObserverWrapper, and the
 * app-wide update and disband events are handed to GroupInfoObserver. The activity itself is
 * passed to every action and handler, and the load request is sent last, after all observers are
 * registered and only when a group id was given.
 */
package com.elravan.eopen.user.ui

import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.dispatch.MultiTypeAdapter
import app.ui.actions.ObserverWrapper
import app.user.callback.GroupInfoAction
import app.user.callback.GroupInfoLoadHandler
import app.user.callback.GroupInfoObserver
import app.user.callback.GroupSwitchHandler
import app.user.callback.SettingsRouteAction
import com.elravan.eopen.databinding.ActivityGroupInfoBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.net.data.model.GroupInfoModel
import com.elravan.lib_base.util.DividerDecoration
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The router annotation registers this screen under this path, so it is opened by route rather
 * than by naming the class.
 */
@Router(path = "/activity/group/info")
class GroupInfoActivity : BaseActivity<UserViewModel, ActivityGroupInfoBinding>() {

    companion object {
        const val requestCode = 0
    }

    @JvmField
    var groupInfo: GroupInfoModel? = null
    @JvmField
    val members = ArrayList<Any>()
    @JvmField
    var groupId = ""
    @JvmField
    var sendId = ""

    @JvmField
    val adapter = MultiTypeAdapter(this,members, 11)

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityGroupInfoBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.apply {
            this.titleView.clClose.setNoFastClickListener(block = GroupInfoAction(this@GroupInfoActivity,0))
            // A missing extra becomes an empty string, which later skips the load request at the
            // end of initViews.
            this@GroupInfoActivity.groupId = intent?.getStringExtra("intent_param_group_id") ?: ""
            this@GroupInfoActivity.sendId = intent?.getStringExtra("intent_param_send_id") ?: ""
            // Six items per row in the member grid.
            this.rv.layoutManager = GridLayoutManager(this@GroupInfoActivity, 6)
            val itemDecoration = DividerDecoration.Builder(this@GroupInfoActivity).setSpanSize(32f).build()
            this.rv.addItemDecoration(itemDecoration)
            this.rv.adapter = adapter

            // Each click target is handled by its own action index
            this.clShowMore.setNoFastClickListener(block = GroupInfoAction(this@GroupInfoActivity,1))
            this.cl1.setNoFastClickListener(block = GroupInfoAction(this@GroupInfoActivity,2))
            this.cl2.setNoFastClickListener(block = GroupInfoAction(this@GroupInfoActivity,3))
            this.cl3.setNoFastClickListener(block = GroupInfoAction(this@GroupInfoActivity,4))
            this.cl4.setNoFastClickListener(block = GroupInfoAction(this@GroupInfoActivity,5))
            this.cl5.setNoFastClickListener(block = GroupInfoAction(this@GroupInfoActivity,6))
            this.sw.setNoFastClickListener(block = GroupInfoAction(this@GroupInfoActivity,7))
            // Leaving the group goes straight to the view model with the current groupId; its
            // outcome arrives through exitGroupResult below.
            this.tvExit.setNoFastClickListener { viewModel.exitGroup(groupId) }

            // Observing with this activity as the lifecycle owner ties delivery to the activity's
            // lifecycle.
            viewModel.groupInfoResult.observe(this@GroupInfoActivity, ObserverWrapper(16,
                GroupInfoLoadHandler(this@GroupInfoActivity)
            ))
            // Leave and rename results share the GroupSwitchHandler type and are told apart only
            // by index 0 and index 1.
            viewModel.exitGroupResult.observe(this@GroupInfoActivity, ObserverWrapper(16,
                GroupSwitchHandler(this@GroupInfoActivity, 0)
            ))
            viewModel.updateGroupShowNameResult.observe(this@GroupInfoActivity, ObserverWrapper(16,
                GroupSwitchHandler(this@GroupInfoActivity, 1)
            ))
            // GroupManagerActivity posts this event in onPause when its infoChanged flag is set,
            // so settings changed there reach this screen.
            LiveEventBus.get<Any>("event_update_group_info")
                .observe(this@GroupInfoActivity, GroupInfoObserver(this@GroupInfoActivity,0))
            LiveEventBus.get<Any>("event_disband_group")
                .observe(this@GroupInfoActivity, GroupInfoObserver(this@GroupInfoActivity,1))

            // With no group id, no request is made and the member grid stays empty.
            if (this@GroupInfoActivity.groupId.isNotEmpty()) {
                viewModel.getGroupInfo(groupId, true)
            }
        }
    }
}
