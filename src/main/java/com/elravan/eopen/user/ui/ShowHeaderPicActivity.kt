/*
 * Shows a user's avatar full screen with pinch zoom, and lets the signed-in user replace their
 * own. initViews reads the picture URL and user id from the intent, loads the image with Glide,
 * and reveals the "more" icon only when that id equals the current user's id. Tapping the icon
 * hands control to HeaderPicAction. A crop result later comes back through onActivityResult with
 * request code 69. That path uploads the file held in cropFile, asks the view model to update the
 * avatar, and the update result is passed to ShowHeaderPicHandler. Nothing is uploaded unless
 * cropFile holds a non-empty path by then.
 */
package com.elravan.eopen.user.ui

import app.user.callback.HeaderPicAction
import app.user.callback.ShowHeaderPicHandler
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.elravan.eopen.databinding.ActivityShowHeaderPicBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.util.OSSUploadUtils
import com.elravan.lib_base.util.UserUtils
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router

import crkj.eopen.R

import java.io.File

@Router(path = "/activity/show/header/pic")
class ShowHeaderPicActivity : BaseActivity<UserViewModel, ActivityShowHeaderPicBinding>() {

    /**
     * 用户头像URL
     */
    private var picUrl: String? = ""

    /**
     * 关联UserId
     */
    private var userId: String? = ""

    /**
     * 头像裁剪后的本地文件
     */
    var cropFile: File? = null

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityShowHeaderPicBinding.inflate(inflater)
    }

    override fun initViews() {
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.setStatusBarColor(this, Color.BLACK)
        binding.titleView.clClose.setNoFastClickListener {
            finish()
        }
        binding.titleView.ivCloseArrow.setImageResource(R.mipmap.icon_back_white)
        binding.titleView.tvTitleCenter.text = "头像"
        binding.titleView.tvTitleCenter.setTextColor(Color.WHITE)
        picUrl = intent?.getStringExtra("intent_param_url") ?: ""
        userId = intent?.getStringExtra("intent_param_user_id") ?: ""
        val currentUserID = UserUtils.INSTANCE.getCurrentUserID()
        // A null current user id never matches, so the edit icon stays hidden even when the intent
        // supplied no id and userId fell back to an empty string.
        if (currentUserID != null && userId == currentUserID) {
            //是自己的头像，可进行修改
            binding.titleView.ivMore.visibility = View.VISIBLE
        }
        // A missing or empty URL leaves the photo view blank instead of handing Glide an empty
        // source.
        if (!picUrl.isNullOrEmpty()) {
            Glide.with(this).load(picUrl).into(binding.pv)
        }
        binding.pv.setZoomable(true)
        binding.titleView.ivMore.setNoFastClickListener {
            HeaderPicAction(this, 2).invoke()
        }
        viewModel.updateUserHeaderResult.observe(this) {
            ShowHeaderPicHandler(this, 1)(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result carrying request code 69 is handled; a cancelled crop or any
        // other request code falls through without uploading.
        if (resultCode == RESULT_OK) {
            //裁剪完成
            if (requestCode == 69) {
                val path = cropFile?.absolutePath
                if (path?.isNotEmpty() == true) {
                    // This loading dialog is dismissed here only when the upload fails; on success
                    // it stays up while updateUserHeader runs.
                    showLoading()
                    val fileList: MutableList<String> = arrayListOf()
                    fileList.add(path)
                    // Exactly one path is sent, so the success callback takes the first returned
                    // entry (it[0]) as the uploaded avatar address.
                    OSSUploadUtils.INSTANCE.uploadUserHeaderFile(ArrayList(fileList), 1, {
                        //文件上传成功后回调，开始更新服务器个人头像
                        viewModel.updateUserHeader(it[0])
                    }) {
                        //上传失败
                        dismissLoading()
                    }
                }
            }
        }
    }

}
