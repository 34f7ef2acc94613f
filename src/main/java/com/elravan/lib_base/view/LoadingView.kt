/*
 * Centered popup, as wide as the screen, that shows a loading animation. onCreate binds the layout
 * and loads the loading.json animation asset into ivLoading. onDestroy cancels that animation,
 * which relies on onCreate having run first.
 */
package com.elravan.lib_base.view

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.elravan.lib_base.databinding.DialogLoadingBinding
import com.lxj.xpopup.core.CenterPopupView
import crkj.eopen.R

class LoadingView(
    context: Context,
) : CenterPopupView(context) {

    private lateinit var binding: DialogLoadingBinding

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_loading
    }

    override fun onCreate() {
        binding = DialogLoadingBinding.bind(popupImplView)
        binding.ivLoading.setAnimation("loading.json")
    }

    /**
     * binding is only assigned in onCreate(), so this assumes onCreate() ran before destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Stops the animation so it does not keep running after the popup is gone.
        binding.ivLoading.cancelAnimation()
    }

}
