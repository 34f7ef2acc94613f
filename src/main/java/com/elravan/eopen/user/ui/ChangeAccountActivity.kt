/*
 * Shows the signed-in account and lets the user switch accounts. initViews reads the current user
 * from UserUtils into userInfo and shows its username. Both the close control and the change
 * button run ChangeAccountAction with this activity, told apart by the second argument.
 */
package com.elravan.eopen.user.ui

import app.user.callback.ChangeAccountAction

import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import com.elravan.eopen.databinding.ActivityChangeAccountBinding
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.net.data.model.UserInfoModel
import com.elravan.lib_base.util.UserUtils
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router

@Router(path = "/activity/change/account")
class ChangeAccountActivity : BaseActivity<BaseViewModel, ActivityChangeAccountBinding>() {
    /**
     * Null until initViews runs, and stays null when UserUtils has no current user; in that case
     * the account label keeps its layout default.
     */
    var userInfo: UserInfoModel? = null
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityChangeAccountBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.titleView.clClose.setNoFastClickListener {
            ChangeAccountAction(this@ChangeAccountActivity, 0).invoke()
        }
        userInfo = UserUtils.INSTANCE.getCurrentUserInfo()
        userInfo?.let {
            binding.tvAccount.text = "账号：" + userInfo?.username
        }
        binding.btnChange.setNoFastClickListener {
            ChangeAccountAction(this, 1).invoke()
        }
    }
}
