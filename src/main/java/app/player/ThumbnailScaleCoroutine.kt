package app.player

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.elravan.eopen.player.view.player.TikTokView
import com.elravan.lib_base.util.getVideoDimensions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 缩略图布局高度计算
  * @param playerView2 TikTokView.this
  */

suspend fun thumbnailScale(playerView2: TikTokView,videoPath: String){
    val v = playerView2
    val params =
        v.binding.ivThumb.layoutParams as FrameLayout.LayoutParams
    var scaleType = ImageView.ScaleType.CENTER_CROP

    val widthHeight = videoPath.getVideoDimensions()
    val rotationAngle = widthHeight.third
    var width = widthHeight.first
    var height = widthHeight.second
    // The third value is the rotation in degrees.
    if (rotationAngle == 90 || rotationAngle == 270) {
        //若旋转了 宽高互换
        val temp = width
        width = height
        height = temp
    }
    //宽高比
    val ratio = height.toDouble() / width
    if (ratio >= 16.0 / 9) {
        scaleType = ImageView.ScaleType.CENTER_CROP
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
    } else {
        scaleType = ImageView.ScaleType.FIT_XY
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
    // Only the view updates switch to Main. Reading the dimensions stays on the caller's
    // dispatcher.
    withContext(Dispatchers.Main) {
        v.binding.ivThumb.scaleType = scaleType
        v.binding.ivThumb.layoutParams = params
    }
}
