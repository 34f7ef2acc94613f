/*
 * Runs one numbered step of a photo-taking fragment, so a single function object can serve as a
 * click listener or a permission callback. Step 2 builds the preview, waits for
 * ProcessCameraProvider, then wires the shutter and flip buttons to steps 0 and 1. Step 5 asks for
 * album permission and then runs step 4, which opens the media picker whose result is handled by
 * ActivityResultHandler request 0. Step 6 and that handler both replace Singleton.mSelectImageList
 * and call RecordActivity.startThemePublish, and any unlisted step requests camera permission.
 */
package app.dispatch

import android.view.View
import androidx.core.content.ContextCompat
import com.elravan.eopen.publish.record.RecordActivity
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.util.PermissionUtils
import com.elravan.lib_base.util.setNoFastClickListener
import com.elravan.lib_base.util.toast
import com.didi.drouter.router.Request
import androidx.camera.core.Preview
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider

class RecordImageAction(val fragment: RecordImageFragment, val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            // 拍照
            0 -> {
                // Capture here and the picker in step 4 both stop at 12 images.
                if (fragment.mediaList.size < 12) {
                    // Until imageCapture is set, a tap returns without showing the loading
                    // overlay.
                    val imageCapture = fragment.imageCapture ?: return
                    fragment.binding.clLoading.visibility = View.VISIBLE
                    // The capture result is delivered on the main executor to CaptureCallback(0,
                    // fragment).
                    imageCapture.takePicture(
                        ContextCompat.getMainExecutor(fragment.requireContext()),
                        CaptureCallback(0, fragment)
                    )
                } else {
                    "最多可以拍12张照片".toast()
                }
            }
            // 切换摄像头
            1 -> {
                // cameraReady doubles as the lens flag. When it is true, the front camera is bound
                // and the flag becomes false; when it is false, the back camera is bound and the
                // flag becomes true.
                val lensFacing =
                    if (fragment.cameraReady) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
                // All use cases are unbound first so that preview and imageCapture can be bound to
                // the newly selected camera.
                fragment.cameraProvider?.unbindAll()
                fragment.cameraProvider?.bindToLifecycle(
                    fragment,
                    lensFacing,
                    fragment.preview,
                    fragment.imageCapture
                )
                fragment.cameraReady = !fragment.cameraReady
            }
            // 已获得相机权限：初始化预览
            2 -> {
                fragment.binding.clNoPermission.visibility = View.GONE

                // The preview is attached to the view's surface before the camera provider is
                // ready. CameraProviderReadyTask runs on the main executor once the future
                // completes.
                fragment.preview = Preview.Builder().build()
                fragment.preview?.setSurfaceProvider(
                    fragment.binding.pv.getSurfaceProvider()
                )

                val cameraProviderFuture =
                    ProcessCameraProvider.getInstance(fragment.requireContext())
                cameraProviderFuture.addListener(
                    CameraProviderReadyTask(0, fragment, cameraProviderFuture),
                    ContextCompat.getMainExecutor(fragment.requireContext())
                )

                // The shutter and flip listeners are registered only here, after permission has
                // been granted.
                fragment.binding.clTake.setNoFastClickListener {
                    RecordImageAction(
                        fragment,
                        0
                    ).invoke()
                }
                fragment.binding.ivOverTurn.setNoFastClickListener {
                    RecordImageAction(
                        fragment,
                        1
                    ).invoke()
                }
            }

            // 无相机权限
            3 -> {
                fragment.binding.clNoPermission.visibility = View.VISIBLE
            }
            // 打开媒体选择页
            4 -> {
                ((Request
                    .build("/activity/select/media")
                    .putExtra("intent_param_type", 1) as Request)
                    .putExtra(
                        "intent_param_out_side_select_count",
                        12
                    ) as Request)
                    .start(
                        fragment.requireContext(),
                        ActivityResultHandler(
                            0,
                            fragment
                        )
                    )
            }
            // 申请相册权限
            5 -> {

                // The media picker in step 4 is reached only through this permission callback.
                PermissionUtils.getAlbumPermission(fragment.requireContext(),
                    RecordImageAction(fragment, 4)
                )
            }
            // 提交已拍照片
            6 -> {
                if (fragment.mediaList.isNotEmpty()) {
                    Singleton.mSelectImageList.clear()
                    Singleton.mSelectImageList.addAll(fragment.mediaList)
                    (fragment.requireActivity() as RecordActivity).startThemePublish(Singleton.FileType.IMAGE.value)
                }
            }
            else -> {
                fragment.requestCameraPermission()
            }
        }
    }
}
