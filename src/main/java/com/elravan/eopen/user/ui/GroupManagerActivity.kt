/*
 * Lets the user change a group's management switches. The group arrives as JSON in the intent; it
 * is parsed into groupInfo and used to set two switches and the visibility of the invite row.
 * Clicks go to GroupManagerAction by index, and the results of the invite, change and disband
 * requests come back through view-model observers to GroupManagerSwitchListener. The infoChanged
 * flag links this screen to others: onPause checks it and, when it is true, posts
 * event_update_group_info.
 */
package com.elravan.eopen.user.ui

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.actions.ObserverWrapper
import app.user.callback.GroupManagerAction
import app.user.callback.GroupManagerSwitchListener
import com.blankj.utilcode.util.GsonUtils
import com.elravan.eopen.databinding.ActivityGroupManagerBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.net.data.model.GroupInfoModel
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import com.jeremyliao.liveeventbus.LiveEventBus

@Router(path = "/activity/group/manager")
class GroupManagerActivity : BaseActivity<UserViewModel, ActivityGroupManagerBinding>() {

    companion object {
        const val requestCode = 0
    }


    @JvmField
    var groupInfo: GroupInfoModel? = null
    /**
     * Read only in onPause; nothing in this class sets it to true.
     */
    @JvmField
    var infoChanged = false
    @JvmField
    var groupId = ""
    @JvmField
    var sendId = ""
    var jsonContent = ""

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityGroupManagerBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.apply {
            titleView.clClose.setNoFastClickListener(block = GroupManagerAction(this@GroupManagerActivity,0))
            // The title is a fixed string.
            titleView.tvTitleCenter.text = "群管理"
            groupId = intent?.getStringExtra("intent_param_group_id") ?: ""
            sendId = intent?.getStringExtra("intent_param_send_id") ?: ""
            jsonContent = intent?.getStringExtra("intent_param_json_content") ?: ""
            // An empty extra skips parsing, so groupInfo stays null and the switches keep their
            // layout defaults.
            if(jsonContent.isNotEmpty()){
                groupInfo = GsonUtils.fromJson(jsonContent,
                    GroupInfoModel::class.java)
            }
            if(groupInfo != null){
                // The flags are ints, and only 1 counts as on. For example, addConfirmed = 0 or a
                // null managerDetail leaves sw1 unchecked and hides clInvite.
                sw1.isChecked = groupInfo?.managerDetail?.addConfirmed == 1
                // The invite row is shown only while add confirmation is on, matching sw1.
                clInvite.visibility = if(groupInfo?.managerDetail?.addConfirmed == 1)View.VISIBLE else View.GONE
                sw2.isChecked = groupInfo?.managerDetail?.onlyAdminModifyName == 1
            }
            sw1.setNoFastClickListener(block = GroupManagerAction(this@GroupManagerActivity,1))
            sw2.setNoFastClickListener(block = GroupManagerAction(this@GroupManagerActivity,2))
            // Index 0 handles invite-switch results, 1 handles name-change results and 2 below
            // handles disband results.
            viewModel.updateGroupInviteResult.observe(this@GroupManagerActivity, ObserverWrapper(17,
                GroupManagerSwitchListener(this@GroupManagerActivity, 0)))
            viewModel.updateGroupChangeResult.observe(this@GroupManagerActivity, ObserverWrapper(17,
                GroupManagerSwitchListener(this@GroupManagerActivity,1)))
            clInvite.setNoFastClickListener(block = GroupManagerAction(this@GroupManagerActivity,3))
            cl3.setNoFastClickListener(block = GroupManagerAction(this@GroupManagerActivity,4))
            tvExit.setNoFastClickListener(block = GroupManagerAction(this@GroupManagerActivity,5))
            viewModel.disbandGroupResult.observe(this@GroupManagerActivity, ObserverWrapper(17,
                GroupManagerSwitchListener(this@GroupManagerActivity,2)))

        }
    }

    override fun onPause() {
        super.onPause()
        // Ask other group screens to reload after settings changed here
        if(infoChanged){
            // True is posted as the payload, and GroupInfoActivity observes this key.
            LiveEventBus.get<Any>("event_update_group_info").post(true)
        }
    }
}
