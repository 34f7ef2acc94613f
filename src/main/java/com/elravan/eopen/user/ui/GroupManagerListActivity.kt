/*
 * Lists a group's managers and hands the latest group info back to whoever opened the screen. It
 * loads the group by the id in the intent and passes load and removal results to
 * GroupManagerListHandler. Update events from the app-wide bus go to ObserverDispatcher. Both the
 * groupInfo setter and onPause store RESULT_OK with groupInfo serialized as JSON, so the caller
 * gets whichever value was written last.
 */
package com.elravan.eopen.user.ui

import android.content.Intent
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.dispatch.MultiTypeAdapter
import app.dispatch.ObserverDispatcher
import app.ui.actions.ObserverWrapper
import app.user.callback.GroupManagerListAction
import app.user.callback.GroupManagerListHandler
import com.blankj.utilcode.util.GsonUtils
import com.elravan.eopen.databinding.ActivityGroupManagerListBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.net.data.model.GroupInfoModel
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import com.jeremyliao.liveeventbus.LiveEventBus

@Router(path = "/activity/group/manager/list")
class GroupManagerListActivity : BaseActivity<UserViewModel, ActivityGroupManagerListBinding>() {

    companion object


    /**
     * Every assignment, null included, replaces the pending result straight away.
     */
    var groupInfo: GroupInfoModel? = null
        set(value) {
            field = value
            // Hand the current group info back to the caller; finish() sends the result set before it
            setResult(RESULT_OK, Intent().putExtra("intent_param_json_content", GsonUtils.toJson(value)))
        }
    @JvmField var groupId = ""
    val managers = ArrayList<Any>()
    /**
     * The adapter shares the managers list instance, so changes to managers are what the list
     * displays.
     */
    val adapter = MultiTypeAdapter(this,managers, 12)

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityGroupManagerListBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.apply {
            titleView.clClose.setNoFastClickListener(block = GroupManagerListAction(this@GroupManagerListActivity,0))
            groupId = intent?.getStringExtra("intent_param_group_id") ?: ""

            // Without a group id, no load is requested and the list stays empty.
            if(groupId.isNotEmpty()){
                viewModel.getGroupInfo(groupId)
            }
            viewModel.groupInfoResult.observe(this@GroupManagerListActivity, ObserverWrapper(18,
                GroupManagerListHandler(this@GroupManagerListActivity,0)))
            rv.adapter = adapter
            viewModel.removeManagerResult.observe(this@GroupManagerListActivity, ObserverWrapper(18,
                GroupManagerListHandler(this@GroupManagerListActivity,1)))
            // Group updates posted on the bus, such as the one from GroupManagerActivity, are
            // routed to ObserverDispatcher.
            LiveEventBus.get<Any>("event_update_group_info").observe(this@GroupManagerListActivity, ObserverDispatcher(8,this@GroupManagerListActivity))

        }
    }

    override fun onPause() {
        super.onPause()
        // Hand the current group info back to the caller
        val intent = Intent()
        // This uses the same extra key as the setter, so the caller reads one key whichever path
        // wrote it.
        intent.putExtra("intent_param_json_content",GsonUtils.toJson(groupInfo))
        this.setResult(RESULT_OK,intent)
    }
}
