/*
 * Supplies the picture selector's crop step for avatars. onStartCrop builds UCrop options with a
 * 1:1 ratio and a black toolbar with white controls. It then launches UCrop from the fragment's
 * activity under the caller's request code, so the crop result comes back to that fragment under
 * the same code.
 */
package com.elravan.lib_base.util

import android.graphics.Color
import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop
import java.util.ArrayList

/**
 * 头像裁剪引擎
 */
class ImageAvatarCropEngine : CropFileEngine {
    /**
     * Both ratio sides default to 0 only when a caller omits them; onStartCrop passes 1 and 1 for
     * a square crop. The options hide the bottom controls and the grid but keep the crop frame,
     * and allow zooming up to a multiplier of 100.
     */
    private fun buildOptions(horizontal: Int = 0, vertical: Int = 0): UCrop.Options {
        val options = UCrop.Options()
        //标题
        options.setToolbarTitle("")
        //是否显示底部控制区域
        options.setHideBottomControls(true)
        //是否显示裁剪规则框
        options.setShowCropFrame(true)
        //是否显示裁剪规则网格
        options.setShowCropGrid(false)
        //是否显示圆形预览
        options.setCircleDimmedLayer(false)
        //裁剪比例
        options.withAspectRatio(horizontal.toFloat(), vertical.toFloat())
        //拖动时是否平滑移动到中心
        options.isCropDragSmoothToCenter(false)
        options.isForbidSkipMultipleCrop(true)
        //设置拖动最大可达到的比例
        options.setMaxScaleMultiplier(100f)

        //状态栏背景颜色
        options.setStatusBarColor(Color.BLACK)
        //标题栏背景颜色
        options.setToolbarColor(Color.BLACK)
        options.isDarkStatusBarBlack(false)
        //设置标题栏文字颜色
        options.setToolbarWidgetColor(Color.WHITE)
        return options
    }

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>?,
        requestCode: Int,
    ) {
        val options: UCrop.Options = buildOptions(1, 1)
        val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
        uCrop.withOptions(options)
        // requireActivity throws IllegalStateException if the fragment is not attached. Passing
        // the fragment makes it the receiver of the result under requestCode.
        uCrop.start(fragment.requireActivity(), fragment, requestCode)
    }


}
