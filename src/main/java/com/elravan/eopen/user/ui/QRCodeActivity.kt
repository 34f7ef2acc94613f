/*
 * Shows either a group QR code or the current user's own QR code, chosen by an int intent extra.
 * It fills in the header avatar and name, then asks UserViewModel for the code. The group branch
 * decodes a GroupInfoModel from a JSON extra, and the personal branch decodes UserInfoModel from
 * the "user_info" string cached in MMKV. The returned code is drawn by the LiveData observers
 * registered at the end of initViews.
 */
package com.elravan.eopen.user.ui

import app.ui.actions.ObserverWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import app.user.callback.ContactNameExtractor
import app.user.callback.QRCodeClickAction
import app.user.callback.QRCodeGroupRenderer
import app.user.callback.QRCodeRenderer
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.elravan.eopen.databinding.ActivityQrCodeBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.net.data.model.GroupInfoModel
import com.elravan.lib_base.net.data.model.UserInfoModel
import com.elravan.lib_base.util.MMKVHelper
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import com.google.gson.Gson
import app.dispatch.CallbackDispatcher

// 二维码界面
@Router(path = "/activity/my/qr/code")
class QRCodeActivity : BaseActivity<UserViewModel, ActivityQrCodeBinding>() {
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding = ActivityQrCodeBinding.inflate(inflater)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // 二维码类型，1代表群二维码，0代表个人二维码
    @JvmField
    var qrCodeType: Int? = DEFAULT_VALUE
    var jsonContent = ""
    var groupId = ""
    var groupInfo: GroupInfoModel? = null

    override fun initViews() {
        binding.titleView.clClose.setNoFastClickListener(block = QRCodeClickAction(this, 0))
        // intent is nullable, so this can store null. Null, like every value other than 1, falls
        // through to the personal branch.
        qrCodeType = intent?.getIntExtra("intent_param_qr_code_type", DEFAULT_VALUE)
        if (qrCodeType == 1) {
            binding.clViewSingleParent.visibility = View.GONE
            binding.clViewGroupParent.visibility = View.VISIBLE
            jsonContent = intent?.getStringExtra("intent_param_json_content") ?: ""
            groupId = intent?.getStringExtra("intent_param_group_id") ?: ""
            // An empty extra leaves groupInfo null, so nothing is drawn and no group code is
            // requested.
            if (jsonContent.isNotEmpty()) {
                groupInfo = GsonUtils.fromJson(
                    jsonContent, GroupInfoModel::class.java
                )
            }
            if (groupInfo != null) {
                Glide.with(this).load(groupInfo?.avatarUrl).into(binding.ivHeaderGroup)
                // The stored name is used only when hasNamed is 1 and groupName is non-empty.
                // Otherwise the title is built from member names.
                if (groupInfo?.hasNamed != null && groupInfo?.hasNamed == 1 && groupInfo?.groupName != null && !groupInfo?.groupName.isNullOrEmpty()) {
                    binding.tvNameGroup.text = "群聊：" + groupInfo?.groupName
                } else {
                    // Up to 2 members are all joined with memberName. With more, only the first 3
                    // are joined with groupMemberName, so 5 members give three names separated by
                    // "、".
                    val names = if (groupInfo?.groupMembers!!.size <= 2) {
                        groupInfo?.groupMembers?.joinToString("、", transform = ContactNameExtractor.memberName)
                    } else {
                        groupInfo?.groupMembers?.take(3)
                            ?.joinToString("、", transform = ContactNameExtractor.groupMemberName)
                    }
                    binding.tvNameGroup.text = "群聊：$names"
                }
                viewModel.getGroupQRCode(groupId)
            }
        } else {
            binding.ivScan.visibility = View.VISIBLE
            // A missing or empty cached entry skips the header and the personal code request.
            val userInfoJson = MMKVHelper.getGlobalInstance().getString("user_info") ?: ""
            if (userInfoJson.isNotEmpty()) {
                val userInfoModel = Gson().fromJson(userInfoJson, UserInfoModel::class.java)
                if (userInfoModel != null) {
                    Glide.with(this).load(userInfoModel.avatarUrl).into(binding.ivHeader)
                    binding.tvName.text = userInfoModel!!.alias
                    viewModel.getQRCode()
                }
            }
        }

        // Both code observers are registered whichever branch ran above.
        viewModel.userCode.observe(this, ObserverWrapper(25, QRCodeRenderer(this)))
        viewModel.groupCode.observe(this, ObserverWrapper(25, QRCodeGroupRenderer(this)))
        viewModel.uiChange.uiEvent.value.observe(this, ObserverWrapper(25, CallbackDispatcher(8, this)))
        binding.ivScan.setNoFastClickListener(block = QRCodeClickAction(this, 1))
        binding.ivSave.setNoFastClickListener(block = QRCodeClickAction(this, 2))
    }
}
