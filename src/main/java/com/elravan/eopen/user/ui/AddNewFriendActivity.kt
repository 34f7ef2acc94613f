/*
 * Builds the add-friend screen, reachable through the router path declared below. It shows the
 * signed-in user's alias, parsed from JSON stored in MMKV, and turns each entry row into a click
 * that runs one of the SettingsRouteAction actions. The search box appears as a plain text view
 * instead of an editable field, so tapping it opens user search rather than letting the user type
 * in place.
 */
package com.elravan.eopen.user.ui

import app.user.callback.SettingsRouteAction

import android.view.LayoutInflater
import android.view.View

import androidx.viewbinding.ViewBinding

import com.elravan.eopen.databinding.ActivityAddNewFriendBinding
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.net.data.model.UserInfoModel
import com.elravan.lib_base.util.MMKVHelper
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import com.google.gson.Gson

@Router(path = "/activity/add/new/friend")
class AddNewFriendActivity : BaseActivity<BaseViewModel, ActivityAddNewFriendBinding>() {
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityAddNewFriendBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.titleView.clClose.setNoFastClickListener {
            finish()
        }
        binding.titleView.tvTitleCenter.text = "添加朋友"
        // A missing "user_info" entry becomes an empty string, so the parse below is skipped and
        // the account label keeps its layout default.
        val userString =
            MMKVHelper.getGlobalInstance().getString("user_info") ?: ""
        if (userString.isNotEmpty()) {
            val userInfo =
                Gson().fromJson(userString, UserInfoModel::class.java)
            // Gson returns null for JSON such as the literal null, so the alias is only read from
            // a real object.
            if (userInfo != null) {
                binding.tvMyAccountName.text = "我的账号：" + userInfo.alias
            }
        }
        binding.tvMyAccountName.setNoFastClickListener { SettingsRouteAction.myQrCodeAction.invoke() }
        binding.clFaceToFace.setNoFastClickListener { SettingsRouteAction.createGroupAction.invoke() }
        binding.clScan.setNoFastClickListener { SettingsRouteAction.scanQrCodeAction.invoke() }
        binding.clPhone.setNoFastClickListener { SettingsRouteAction.phoneFriendListAction.invoke() }
        binding.searchView.et.visibility = View.GONE
        binding.searchView.tv.visibility = View.VISIBLE
        binding.searchView.tv.setNoFastClickListener { SettingsRouteAction.searchUserAction.invoke() }
    }
}
