package com.elravan.lib_base.view

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.elravan.lib_base.databinding.DialogLoadingBinding
import com.lxj.xpopup.core.CenterPopupView
import crkj.eopen.R

/**
 * Centered loading popup that plays the take-photo animation.
 */
class TakePhotoLoading(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_loading
    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    private lateinit var binding: DialogLoadingBinding

    override fun onDestroy() {
        super.onDestroy()
        // The binding is set in onCreate(), so destroy must not run before onCreate() or the lateinit access
        // throws.
        binding.ivLoading.cancelAnimation()
    }

    override fun onCreate() {
        binding = DialogLoadingBinding.bind(popupImplView)
        binding.ivLoading.setAnimation("take_photo_loading.json")
    }
}
