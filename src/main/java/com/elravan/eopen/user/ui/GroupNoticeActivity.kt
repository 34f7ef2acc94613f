/*
 * Shows a group's notice read-only to ordinary members, or in an editable field to managers, based
 * on group data passed through the intent as JSON. initViews reads the group id and JSON extras,
 * parses the JSON into a GroupInfoModel, and uses its isManager flag to choose which views to
 * show. The close button, complete button, text watcher and result observer are handed to external
 * objects built with this activity. Those objects can read groupId because it is a public
 * JvmField.
 */
package com.elravan.eopen.user.ui

import app.dispatch.CallbackDispatcher
import app.ui.actions.ObserverWrapper
import app.ui.actions.TaskRunnable
import app.ui.actions.MultiInputWatcher
import app.user.callback.GroupNoticeAction
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.elravan.eopen.databinding.ActivityGroupNoticeBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.net.data.model.GroupInfoModel
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router

/**
 * 群公告页
 */
@Router(path = "/activity/group/notice")
class GroupNoticeActivity: BaseActivity<UserViewModel, ActivityGroupNoticeBinding>() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Stays null when the JSON extra is missing or empty, and then neither the member views nor
     * the manager views are made visible.
     */
    private var groupInfo: GroupInfoModel? = null //群信息
    private var jsonContent = "" //群信息json数据
    @JvmField
    var groupId: String? = null

    override fun inflateBinding(inflater: LayoutInflater): ActivityGroupNoticeBinding {
        return ActivityGroupNoticeBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.titleView.clClose.setNoFastClickListener { GroupNoticeAction(this, 0).invoke() }
        binding.titleView.tvTitleCenter.text = "群公告"

        groupId = intent?.getStringExtra("intent_param_group_id")
        jsonContent = intent?.getStringExtra("intent_param_json_content") ?: ""
        if (jsonContent.isNotEmpty())
            groupInfo = GsonUtils.fromJson(jsonContent, GroupInfoModel::class.java)

        groupInfo?.let {
            // Only an isManager value of exactly 1 gets the editor; every other value gets the
            // read-only layout.
            if (it.isManager != 1) { //普通成员
                binding.nsv.visibility = View.VISIBLE
                binding.llGroupBottomTip.visibility = View.VISIBLE
                binding.tvGroupNotice.text = it.groupNotice
            } else { //管理员
                binding.titleView.tvComplete.visibility = View.VISIBLE
                // The complete button is shown but starts disabled while the field still holds the
                // loaded notice.
                binding.titleView.tvComplete.isEnabled = false
                binding.etGroupNotice.visibility = View.VISIBLE
                binding.etGroupNotice.setText(it.groupNotice)
                //将光标设置到文本尾部
                binding.etGroupNotice.setSelection(binding.etGroupNotice.text.toString().length)
                // Posted with a 300 ms delay on the edit text, so the runnable runs after
                // initViews has returned and not during it.
                binding.etGroupNotice.postDelayed(TaskRunnable(4, this), 300)

                // The watcher is added after setText, so loading the existing notice does not
                // trigger it.
                binding.etGroupNotice.addTextChangedListener(MultiInputWatcher(2, this))
                binding.titleView.tvComplete.setNoFastClickListener { GroupNoticeAction(this, 1).invoke() }
            }
        }

        // Registered for both roles, even when groupInfo is null; with this activity as lifecycle
        // owner, it stops receiving once the activity is destroyed.
        viewModel.updateGroupNoticeResult.observe(this, ObserverWrapper(20, CallbackDispatcher(7, this)))
    }
}
