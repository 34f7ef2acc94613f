/*
 * Shows a centered popup as wide as the screen with the current user's avatar, alias and ID, and
 * asks a lazily created UserViewModel for that user's QR code. onCreate binds the inflated layout
 * and fills the header only when a current user exists. It wires the scan icon to the caller's
 * scanBlock and the outer container to dismissal. It then observes viewModel.userCode with a
 * CallbackDispatcher built with this dialog.
 */
package com.elravan.eopen.user.dialog

import app.dispatch.CallbackDispatcher

import android.content.Context
import android.view.View

import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.elravan.eopen.databinding.DialogQrCodeBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.util.UserUtils
import com.elravan.lib_base.util.setNoFastClickListener
import com.lxj.xpopup.core.CenterPopupView

import crkj.eopen.R

/**
 * ================================================
 * 二维码显示弹框
 * ================================================
 */
class QRCodeDialog(
    context: Context,
    private val scanBlock: () -> Unit
) : CenterPopupView(context) {
    /**
     * Assigned in onCreate(); any read of binding before onCreate() has run throws, because the property is
     * lateinit.
     */
    lateinit var binding: DialogQrCodeBinding
    /**
     * Created on first access, which happens inside onCreate, so each dialog instance gets its own
     * UserViewModel.
     */
    private val viewModel: UserViewModel by lazy { UserViewModel() }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_qr_code
    }

    override fun onCreate() {
        binding = DialogQrCodeBinding.bind(popupImplView)
        binding.ivScan.visibility = View.VISIBLE
        val user = UserUtils.INSTANCE.getCurrentUserInfo()
        // With no current user, the header views keep their layout defaults and no QR code request
        // is made, but the click listeners and the userCode observer below are still set up.
        if (user != null) {
            Glide.with(this)
                .load(user.avatarUrl)
                .into(binding.ivHeader)
            binding.tvName.text = user.alias
            binding.tvID.text = "ID：" + user.bizzId
            viewModel.getQRCode()
        }
        binding.ivScan.setNoFastClickListener {
            scanBlock.invoke()
        }
        binding.llParent.setNoFastClickListener {
            dismiss()
        }
        viewModel.userCode.observe(this, CallbackDispatcher(5, this))
    }

    override fun getPopupWidth(): Int {
        // Returning the full screen width makes the popup span the display horizontally, whatever
        // the layout's own width is.
        return (ScreenUtils.getScreenWidth())
    }
}
