/*
 * Shows the user's profile (avatar, alias, account id) from the user JSON passed in the intent and
 * routes each row's click to EditUserInfoAction by an action code. The account row opens the
 * change-account page directly. A new avatar is uploaded when a crop result (request 69) comes
 * back: the file in headerFile goes to OSS, and success and failure go to separate callbacks,
 * while the view model's header-update results are observed with further callbacks. When changed
 * is true as the screen pauses, an "event_update_user_info" event is posted so other screens can
 * refresh.
 */
package com.elravan.eopen.user.ui

import com.elravan.lib_base.data.DRouterConstants
import com.didi.drouter.router.Request
import app.ui.actions.ObserverWrapper
import app.user.callback.EditUserInfoAction
import app.user.callback.EditUserInfoCallback
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.GsonUtils
import com.elravan.eopen.databinding.ActivityEditUserInfoBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.net.data.model.UserInfoModel
import com.elravan.lib_base.util.OSSUploadUtils
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File

/**
 * 编辑个人资料页面
 */
@Router(path = "/activity/edit/user/info")
class EditUserInfoActivity : BaseActivity<UserViewModel, ActivityEditUserInfoBinding>() {

    companion object {
        const val DEFAULT_TYPE = 0

        const val DEFAULT_CODE = 0
    }

    @JvmField
    var userInfo: UserInfoModel? = null
    /**
     * Only read here, in onPause; while true, every pause posts the update event.
     */
    var changed = false
    @JvmField
    var headerFile: File? = null

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityEditUserInfoBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.titleView.clClose.setNoFastClickListener(block = EditUserInfoAction(this, 0))
        binding.titleView.tvTitleCenter.text = "编辑资料"
        binding.titleView.vLine.visibility = View.VISIBLE
        val jsonInfo = intent?.getStringExtra("intent_param_user_info") ?: ""
        if (jsonInfo.isNotEmpty()) {
            userInfo = GsonUtils.fromJson(jsonInfo, UserInfoModel::class.java)
        }
        // The views are filled only when the JSON parsed to a non-null model; otherwise they keep
        // their layout defaults.
        if (jsonInfo.isNotEmpty() && userInfo != null) {
            binding.ivHeader.load(userInfo?.avatarUrl)
            binding.tvName.text = userInfo?.alias
            binding.tvAccount.text = userInfo?.bizzId
        }
        binding.ivSelectPic.setNoFastClickListener(block = EditUserInfoAction(this, 2))
        binding.ivHeader.setNoFastClickListener(block = EditUserInfoAction(this, 3))
        binding.clName.setNoFastClickListener(block = EditUserInfoAction(this, 4))
        binding.clQRCode.setNoFastClickListener(block = EditUserInfoAction(this, 6))
        binding.clAccount.setNoFastClickListener { Request.build(DRouterConstants.PATH_ACTIVITY_CHANGE_ACCOUNT).start(this) }
        viewModel.updateUserHeaderResult.observe(this, ObserverWrapper(13, EditUserInfoCallback(this, 1)))
        viewModel.updateUserHeaderError.observe(this, ObserverWrapper(13, EditUserInfoCallback(this, 2)))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than OK, such as a cancelled crop, is ignored for every request code.
        if (resultCode != RESULT_OK) {
            return
        }
        // 69 is the crop request code
        if (requestCode == 69) {
            val absolutePath = headerFile?.absolutePath
            // With no cropped file path there is nothing to upload, so no loading indicator is
            // shown.
            if (absolutePath.isNullOrEmpty()) {
                return
            }
            showLoading()
            // The single path is wrapped in a list for the uploader; success goes to callback 4
            // and failure to action 8.
            OSSUploadUtils.INSTANCE.uploadUserHeaderFile(arrayListOf(absolutePath), 1, EditUserInfoCallback(this, 4),
                onFail = EditUserInfoAction(this, 8))
        }
    }

    override fun onPause() {
        super.onPause()
        if (changed) {
            // Posted when leaving the foreground, not on each change, so listeners refresh once
            // per pause.
            LiveEventBus.get<Any>("event_update_user_info").post(true)
        }
    }

}
