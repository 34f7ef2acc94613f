/*
 * Shows the user's friends in rv through a MultiTypeAdapter over friendList, in one of two modes
 * chosen by the intent_param_type extra. initViews reads the extras and sets up the title bar for
 * the mode. It then requests the list through getUserListTotal with FriendListLoader, and wires
 * close, complete and plus to FriendCardAction codes 0, 1 and 2. Posts on event_change_user_remark
 * reach ObserverDispatcher with code 7, bound to this activity's lifecycle.
 */
package com.elravan.eopen.user.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import app.dispatch.MultiTypeAdapter
import app.dispatch.ObserverDispatcher
import app.user.callback.FriendCardAction
import app.user.callback.FriendListLoader
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.elravan.eopen.databinding.ActivityFriendListBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import com.jeremyliao.liveeventbus.LiveEventBus
import crkj.eopen.R

@Router(path = "/activity/friend/list")
class FriendListActivity : BaseActivity<UserViewModel, ActivityFriendListBinding>() {
    /**
     * JvmField exposes these lists as plain public fields, so Java code and helper classes read
     * them without getters.
     */
    @JvmField
    val friendList = arrayListOf<Any>()
    @JvmField
    val selectedFriends = arrayListOf<Any>()
    @JvmField
    val checkedFriends = arrayListOf<Any>()
    @JvmField
    val remarkList = arrayListOf<Any>()
    /**
     * Nullable because intent?.getIntExtra yields null when there is no intent. A missing extra
     * gives DEFAULT_TYPE, and any value other than 1 takes the plain friends branch.
     */
    var type: Int? = DEFAULT_TYPE
    @JvmField
    val selectedUserIds = arrayListOf<Any>()
    @JvmField
    var userInfo: String = ""
    @JvmField
    val friendAdapter = MultiTypeAdapter(this, friendList, 10)


    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityFriendListBinding.inflate(inflater)

    override fun initViews() {
        BarUtils.setStatusBarColor(this, Color.WHITE)
        type = intent?.getIntExtra("intent_param_type", DEFAULT_TYPE)
        // Falls back to an empty string when either the intent or the extra is missing.
        userInfo = intent?.getStringExtra("intent_param_user_info") ?: ""
        binding.titleView.clClose.setNoFastClickListener(block = FriendCardAction(this, 0))
        binding.titleView.clTitleViewParent.setBackgroundColor(ColorUtils.getColor(R.color.white))
        // In type 1 the screen picks friends. The complete button is shown, off until a friend is
        // picked, and ivPlus is hidden.
        // Otherwise the complete button is hidden and ivPlus keeps its layout visibility.
        if (type == 1) {
            binding.titleView.tvTitleCenter.text = "选择朋友"
            binding.titleView.tvComplete.visibility = View.VISIBLE
            binding.titleView.tvComplete.isEnabled = false
            binding.ivPlus.visibility = View.GONE
        } else {
            binding.titleView.tvTitleCenter.text = "朋友"
            binding.titleView.tvComplete.visibility = View.GONE
        }
        binding.rv.adapter = friendAdapter
        viewModel.getUserListTotal(block = FriendListLoader(this, 1))
        binding.titleView.tvComplete.setNoFastClickListener(block = FriendCardAction(this, 1))
        binding.ivPlus.setNoFastClickListener(block = FriendCardAction(this, 2))
        LiveEventBus.get<Any>("event_change_user_remark").observe(
            this,
            ObserverDispatcher(7, this)
        )
    }
}
