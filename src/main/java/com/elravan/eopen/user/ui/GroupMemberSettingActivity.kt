/*
 * Hosts one of five member screens in R.id.container, chosen by the type extra in the intent. The
 * intent also supplies the group id, the sender id, and the owner and add-confirm flags, which are
 * kept in fields and passed on to the fragment that needs them. The three selection fragments
 * report through GroupMemberSelectionListener, using the same index as the type. The title's
 * Complete button goes to GroupMemberSettingAction with index 1. Results for adding, applying,
 * removing and setting managers come back through view-model observers. The selectedMembers and
 * members lists are exposed as @JvmField, and nothing in this class fills them.
 */
package com.elravan.eopen.user.ui

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import app.mine.GoInGroupFragment
import app.mine.GroupMemberListFragment
import app.mine.GroupMemberListFragment2
import app.mine.GroupMemberListFragment3
import app.mine.GroupMemberFilterFragment
import app.ui.actions.ObserverWrapper
import app.user.callback.GroupInviteCompleteHandler
import app.user.callback.GroupMemberRemoveAction
import app.user.callback.GroupMemberSelectionListener
import app.user.callback.GroupMemberSettingAction
import com.blankj.utilcode.util.GsonUtils
import com.elravan.eopen.databinding.ActivityGroupMemberSettingBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.net.data.model.GroupInfoQRCodeModel
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import crkj.eopen.R

@Router(path = "/activity/group/member/setting")
class GroupMemberSettingActivity : BaseActivity<UserViewModel, ActivityGroupMemberSettingBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    var groupId = ""
    @JvmField
    var sendId = ""
    @JvmField
    var selectedMembers = ArrayList<Any>()
    @JvmField var members = ArrayList<Any>()
    /**
     * These are nullable because each one is read with intent?.; when the extra is missing,
     * getIntExtra gives 0.
     */
    var type: Int? = 0
    var isOwner: Int? = 0
    var jsonContent = ""
    var addConfirm: Int? = 0

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityGroupMemberSettingBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.apply {
            titleView.clClose.setNoFastClickListener(block = GroupMemberSettingAction(this@GroupMemberSettingActivity,0))
            this@GroupMemberSettingActivity.groupId = intent?.getStringExtra("intent_param_group_id") ?: ""
            this@GroupMemberSettingActivity.sendId = intent?.getStringExtra("intent_param_send_id") ?: ""
            // A missing type becomes 0, which opens the first selection list.
            this@GroupMemberSettingActivity.type = intent?.getIntExtra("intent_param_type",0)
            this@GroupMemberSettingActivity.isOwner = intent?.getIntExtra("intent_param_group_is_owner",0)
            this@GroupMemberSettingActivity.addConfirm = intent?.getIntExtra("intent_param_group_add_confirm",0)

            // The type decides which fragment fills the container
            when (type) {
                // Types 0 to 2 share the same title and a Complete button that is shown but starts
                // disabled, and they differ only in the fragment and the listener index. A null
                // type, or any value outside 0 to 4, matches no branch and leaves the container
                // and title untouched.
                0 -> {
                    this.titleView.tvTitleCenter.text = "选择联系人"
                    this.titleView.tvComplete.visibility = View.VISIBLE
                    // Nothing in this class enables the button again.
                    this.titleView.tvComplete.isEnabled = false
                    supportFragmentManager.beginTransaction().replace(R.id.container, GroupMemberListFragment(groupId,GroupMemberSelectionListener(this@GroupMemberSettingActivity,
                        0)
                    ), null).commit()
                }
                1 -> {
                    this.titleView.tvTitleCenter.text = "选择联系人"
                    this.titleView.tvComplete.visibility = View.VISIBLE
                    this.titleView.tvComplete.isEnabled = false
                    supportFragmentManager.beginTransaction().replace(R.id.container, GroupMemberFilterFragment(groupId,GroupMemberSelectionListener(this@GroupMemberSettingActivity,
                        1)
                    ), null).commit()
                }
                2 -> {
                    this.titleView.tvTitleCenter.text = "选择联系人"
                    this.titleView.tvComplete.visibility = View.VISIBLE
                    this.titleView.tvComplete.isEnabled = false
                    supportFragmentManager.beginTransaction().replace(R.id.container, GroupMemberListFragment2(groupId,GroupMemberSelectionListener(this@GroupMemberSettingActivity,
                        2)
                    ), null).commit()
                }
                // Type 3 is a member list that does not show the Complete button; the owner and
                // add-confirm flags go to the fragment as they are, possibly null.
                3 -> {
                    this.titleView.tvTitleCenter.text = "群聊成员"
                    supportFragmentManager.beginTransaction().replace(R.id.container,
                        GroupMemberListFragment3(groupId, isOwner, addConfirm), null).commit()
                }
                // Only type 4 reads the JSON extra. If it is empty, no fragment is added and the
                // container stays blank.
                4 -> {
                    jsonContent = intent?.getStringExtra("intent_param_json_content") ?: ""
                    if(jsonContent.isNotEmpty()){
                        val qrModel = GsonUtils.fromJson(jsonContent,
                            GroupInfoQRCodeModel::class.java)
                        // The fragment gets GroupMemberSettingAction with index 2, separate from
                        // the close action (0) and the Complete action (1).
                        supportFragmentManager.beginTransaction().replace(R.id.container, GoInGroupFragment(qrModel,GroupMemberSettingAction(this@GroupMemberSettingActivity,2)), null).commit()
                    }
                }
            }

            // This listener is set for every type, so types 3 and 4 get it too, even though only
            // types 0 to 2 make the button visible here.
            titleView.tvComplete.setNoFastClickListener(block = GroupMemberSettingAction(this@GroupMemberSettingActivity,
                1))

            // Add results go to GroupInviteCompleteHandler.
            viewModel.addGroupMemberResult.observe(this@GroupMemberSettingActivity, ObserverWrapper(19,
                GroupInviteCompleteHandler(this@GroupMemberSettingActivity)
            ))
            // The apply, remove and set-manager results share GroupMemberRemoveAction, told apart
            // by index 0, 1 and 2.
            viewModel.addGroupMemberApplyResult.observe(this@GroupMemberSettingActivity, ObserverWrapper(19,
                GroupMemberRemoveAction(this@GroupMemberSettingActivity,0))
            )
            viewModel.removeGroupMemberResult.observe(this@GroupMemberSettingActivity, ObserverWrapper(19,
                GroupMemberRemoveAction(this@GroupMemberSettingActivity,1))
            )
            viewModel.setManagerResult.observe(this@GroupMemberSettingActivity, ObserverWrapper(19,
                GroupMemberRemoveAction(this@GroupMemberSettingActivity,2))
            )

        }
    }
}
