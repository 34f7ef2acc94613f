/*
 * Lets the user edit a name in one of three modes, chosen by the "intent_param_type" extra: 0
 * edits the group's name, 1 edits the user's own name inside that group, and 2 edits the user's
 * own name. Modes 0 and 1 parse a GroupInfoModel from the JSON extra, fill in the avatar and
 * current name, and focus the field after a short delay. Mode 2 swaps the visible layout and turns
 * on the title bar's save button. Clicks, focus, text changes and view-model results are passed to
 * separate callback objects, each built with this activity and an integer that picks its
 * behaviour.
 */
package com.elravan.eopen.user.ui

import app.ui.actions.ObserverWrapper
import app.user.callback.ChangeNameClickAction
import app.user.callback.ChangeNameFocusRunnable
import app.user.callback.ChangeNameResultHandler
import app.user.callback.ChangeNameTextWatcher
import app.user.callback.GroupNameUpdateHandler
import app.util.HelperUtils
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.elravan.eopen.databinding.ActivityChangeNameBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.net.data.model.GroupInfoModel
import com.elravan.lib_base.net.data.model.UserInfoModel
import com.elravan.lib_base.util.MMKVHelper
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router

/**
 * 更改名称
 */
@Router(path = "/activity/group/change/name")
class ChangeNameActivity : BaseActivity<UserViewModel, ActivityChangeNameBinding>() {

    companion object{
        const val DEFAULT_FLAG = 0
        const val FLAG = 0
        const val DEFAULT_VALUE = 0

        // Submits the group name; an empty input is sent as "-1" with hasName = 0
        @JvmStatic
        fun submitGroupName(activity: ChangeNameActivity) {
            // getTrimmedText can return null, and isNullOrEmpty below treats null the same as an
            // empty field.
            val trimmed = HelperUtils.getTrimmedText(activity.binding.etNameGroup)
            val (hasName, groupName) = if (!trimmed.isNullOrEmpty()) {
                Pair(1, trimmed)
            } else {
                Pair(0, "-1")
            }
            // groupInfo is passed along with the id; the result comes back through
            // updateGroupNameResult, which initViews hands to GroupNameUpdateHandler.
            activity.viewModel.updateGroupName(activity.groupId, hasName, groupName, activity.groupInfo)
        }
    }

    /**
     * Parsed from the "intent_param_json_content" extra in modes 0 and 1; it stays null when that
     * extra is missing or empty, and then nothing is filled in.
     */
    @JvmField
    var groupInfo: GroupInfoModel? = null
    @JvmField
    var groupId = ""
    /**
     * Read from the intent only in mode 0; in other modes it stays empty.
     */
    @JvmField
    var sendId = ""

    /**
     * The text before the last edit; the watcher restores it when the length limit is reached.
     */
    @JvmField
    var remark = ""
    /**
     * getIntExtra falls back to DEFAULT_VALUE (0), so a caller that leaves out the extra gets the
     * group-name mode; the value is null only when there is no intent at all.
     */
    @JvmField
    var type: Int? = DEFAULT_VALUE
    /**
     * Holds the raw group JSON exactly as it came from the intent.
     */
    var jsonContent = ""
    var userName = ""

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityChangeNameBinding.inflate(inflater)
    }

    override fun initViews() {
        // Bound before the mode branches so the close button works in every mode.
        binding.titleView.clClose.setNoFastClickListener(block = ChangeNameClickAction(this, 1))
        //获取传递过来的type
        type = intent?.getIntExtra("intent_param_type", DEFAULT_VALUE)
        if (type != null && type == 0) {
            groupId = intent?.getStringExtra("intent_param_group_id") ?: ""
            sendId = intent?.getStringExtra("intent_param_send_id") ?: ""
            jsonContent = intent?.getStringExtra("intent_param_json_content") ?: ""
            if (jsonContent.isNotEmpty()) {
                groupInfo = GsonUtils.fromJson(jsonContent, GroupInfoModel::class.java)
            }
            if (groupInfo != null) {
                Glide.with(this).load(groupInfo?.avatarUrl).into(binding.ivGroupHeader)
                // The saved group name is filled in only when hasNamed is 1; otherwise the field
                // starts empty.
                if (groupInfo?.hasNamed != null && groupInfo?.hasNamed == 1) {
                    binding.etNameGroup.setText(groupInfo?.groupName)
                    // The cursor is moved to the end and the delete icon shown only when the
                    // trimmed text is non-empty, so a name made only of spaces shows no delete
                    // icon.
                    if (HelperUtils.getTrimmedText(binding.etNameGroup)?.isNotEmpty() == true) {
                        binding.etNameGroup.setSelection(binding.etNameGroup.text.toString().length)
                        binding.ivDelete.visibility = View.VISIBLE
                    }
                }
            }
            // Focus is requested 300 ms later, after the view is laid out; the runnable gets the
            // mode index (0 here, 1 and 2 in the other branches).
            binding.etNameGroup.postDelayed(ChangeNameFocusRunnable(this, 0), 300)
            binding.ivDelete.setNoFastClickListener(block = ChangeNameClickAction(this, 2))
        } else if (type != null && type == 1) {
            groupId = intent?.getStringExtra("intent_param_group_id") ?: ""
            jsonContent = intent?.getStringExtra("intent_param_json_content") ?: ""
            if (jsonContent.isNotEmpty()) {
                groupInfo = GsonUtils.fromJson(jsonContent, GroupInfoModel::class.java)
            }
            if (groupInfo != null) {
                // Avatar and fallback name come from the cached "user_info" JSON; if that cache is
                // missing, nothing is filled in even when groupInfo parsed.
                val json = MMKVHelper.getGlobalInstance().getString("user_info")
                if (!json.isNullOrEmpty() && json.isNotEmpty()) {
                    val userInfo = GsonUtils.fromJson(json, UserInfoModel::class.java)
                    if (userInfo != null) {
                        Glide.with(this).load(userInfo.avatarUrl).into(binding.ivGroupHeader)
                        // The user's per-group name is preferred; when it is null or empty, the
                        // user's alias is shown instead.
                        if (!groupInfo?.myGroupName.isNullOrEmpty()) {
                            binding.etNameGroup.setText(groupInfo?.myGroupName)
                            if (HelperUtils.getTrimmedText(binding.etNameGroup)?.isNotEmpty() == true) {
                                binding.etNameGroup.setSelection(binding.etNameGroup.text.toString().length)
                                binding.ivDelete.visibility = View.VISIBLE
                            }
                        } else {
                            binding.etNameGroup.setText(userInfo.alias)
                            if (HelperUtils.getTrimmedText(binding.etNameGroup)?.isNotEmpty() == true) {
                                binding.etNameGroup.setSelection(binding.etNameGroup.text.toString().length)
                                binding.ivDelete.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
            binding.etNameGroup.postDelayed(ChangeNameFocusRunnable(this, 1), 300)
            binding.ivDelete.setNoFastClickListener(block = ChangeNameClickAction(this, 3))
        } else if (type == 2) {
            // Mode 2 hides the group editor and shows the personal-name editor, which uses
            // etNameMine and ivDeleteMine.
            binding.clChangeNameGroup.visibility = View.GONE
            binding.clChangeNameMine.visibility = View.VISIBLE
            binding.titleView.tvTitleCenter.text = "更改名字"
            binding.titleView.tvComplete.visibility = View.VISIBLE
            binding.titleView.tvComplete.text = "保存"
            // Save starts disabled; it is enabled only from outside this method.
            binding.titleView.tvComplete.isEnabled = false
            val mineName = intent?.getStringExtra("intent_param_user_name") ?: ""
            // The delete icon is shown only when the passed name is non-empty; an empty extra
            // leaves the field blank with no icon.
            if (mineName.isNotEmpty()) {
                binding.etNameMine.setText(mineName)
                binding.etNameMine.setSelection(binding.etNameMine.text.toString().length)
                binding.ivDeleteMine.visibility = View.VISIBLE
            }
            binding.ivDeleteMine.setNoFastClickListener(block = ChangeNameClickAction(this, 4))
            binding.etNameMine.postDelayed(ChangeNameFocusRunnable(this, 2), 300)
            binding.ivDeleteMine.setNoFastClickListener(block = ChangeNameClickAction(this, 5))
        }
        // The save and OK buttons are wired in every mode; the action code decides what each click
        // submits.
        binding.titleView.tvComplete.setNoFastClickListener(block = ChangeNameClickAction(this, 6))
        binding.tvOk.setNoFastClickListener(block = ChangeNameClickAction(this, 0))
        // All three result streams are observed in every mode, so whichever update the chosen mode
        // sends will get its result handled.
        viewModel.updateGroupNameResult.observe(this, ObserverWrapper(11, GroupNameUpdateHandler(this)))
        viewModel.updateGroupMyNameResult.observe(this, ObserverWrapper(11, ChangeNameResultHandler(this, 0)))
        viewModel.updateUserNameResult.observe(this, ObserverWrapper(11, ChangeNameResultHandler(this, 1)))
        // Both watchers are attached in every mode; index 0 watches the group field and 1 the
        // personal field, and they use remark to restore text at the length limit.
        binding.etNameGroup.addTextChangedListener(ChangeNameTextWatcher(this, 0))
        binding.etNameMine.addTextChangedListener(ChangeNameTextWatcher(this, 1))
    }

}
