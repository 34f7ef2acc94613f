/*
 * Collects the message and remark for a friend request to the user whose id, name and remark come
 * from intent extras. The message field is prefilled with a greeting built from the cached user's
 * alias. Sending and its result are handled by RequestAddFriendAction and AddFriendResultHandler.
 */
package com.elravan.eopen.user.ui

import app.ui.actions.ObserverWrapper
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.user.callback.AddFriendResultHandler
import app.user.callback.RequestAddFriendAction
import com.blankj.utilcode.util.GsonUtils
import com.elravan.eopen.databinding.ActivityRequestAddFriendBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.net.data.model.UserInfoModel
import com.elravan.lib_base.util.MMKVHelper
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router

// 申请添加好友界面
@Router(path = "/activity/request/add/friend")
class RequestAddFriendActivity : BaseActivity<UserViewModel, ActivityRequestAddFriendBinding>() {
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding = ActivityRequestAddFriendBinding.inflate(inflater)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var remarkName = ""
    var userName = ""
    @JvmField
    var userId = ""

    override fun initViews() {
        binding.titleView.clClose.setNoFastClickListener(block = RequestAddFriendAction(this, 0))
        binding.titleView.tvTitleCenter.text = "申请添加朋友"
        // Every extra defaults to an empty string, so missing values never leave these fields
        // null.
        userId = intent?.getStringExtra("intent_param_user_id") ?: ""
        userName = intent?.getStringExtra("intent_param_user_name") ?: ""
        remarkName = intent?.getStringExtra("intent_param_user_remark_name") ?: ""
        // 备注为空时以用户名作为提示，否则直接显示备注
        if (remarkName.isEmpty()) {
            // When both remark and name are empty, et2 gets neither a hint nor text.
            if (userName.isNotEmpty()) {
                binding.et2.hint = userName
            }
        } else {
            binding.et2.setText(remarkName)
        }
        // If the cached user info is missing or fails to parse, et1 keeps its layout text.
        val userInfoJson = MMKVHelper.getGlobalInstance().getString("user_info") ?: ""
        if (userInfoJson.isNotEmpty()) {
            val userInfoModel = GsonUtils.fromJson(userInfoJson, UserInfoModel::class.java)
            if (userInfoModel != null) binding.et1.setText("我是" + userInfoModel.alias)
        }

        binding.tvSend.setNoFastClickListener(block = RequestAddFriendAction(this, 1))

        // The send result is observed only after the send button is wired, all within initViews.
        viewModel.sendResult.observe(this, ObserverWrapper(27, AddFriendResultHandler(this)))
    }
}
