package app.photo

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.elravan.eopen.publish.scan.TakePhotoActivity
import com.elravan.lib_base.util.logE
import com.elravan.lib_base.util.toast

/**
 * The scan photo: the captured frame is turned into the check and check-in images off the main
 * thread, then checked. [startTime] is when the shutter was pressed.
 */
class PhotoCaptureCallback(
    private val activity: TakePhotoActivity,
    private val startTime: Long
) : ImageCapture.OnImageCapturedCallback() {
    override fun onCaptureSuccess(image: ImageProxy) {
        val endTime = System.currentTimeMillis()
        activity.lifecycleScope.launch {
            PhotoSaveCoroutine(image, activity, startTime, endTime).save()
        }
    }

    override fun onError(exception: ImageCaptureException) {
        logE("xxx - takePicture error = ${exception.message}")
        activity.takePhotoLoading?.dismiss()
        "拍照失败".toast()
    }
}
