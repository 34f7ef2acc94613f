/*
 * Captures a single photo for 3D generation. Once camera permission is granted, a CameraSession is
 * created, tied to the activity lifecycle and wrapped in a CameraHelper. Tapping ivComplete shows
 * a loading dialog, takes a photo, keeps its bytes in photoData and opens Generate3DTitleDialog.
 * After that, the view model's generate3DResult and generate3DError streams drive the screen: a
 * result is handed to TakePhoto3DResultHandler and the screen finishes, while an error shows a
 * toast. onDestroy releases the camera session and drops the references.
 */
package com.elravan.eopen.player.threed

import android.view.LayoutInflater
import camera.PhotoSession as CameraSession
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import camera.CameraHelper
import camera.PhotoSession
import com.elravan.eopen.databinding.ActivityTakePhoto3dBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.util.PermissionUtils
import com.elravan.lib_base.util.ToastUtil
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.util.logE
import com.elravan.lib_base.util.setNoFastClickListener
import com.elravan.lib_base.view.TakePhotoLoading
import com.didi.drouter.annotation.Router

@Router(path = "/activity/take/photo/3d")
class TakePhoto3DActivity : BaseActivity<UserViewModel, ActivityTakePhoto3dBinding>() {

    /**
     * Stays null until the permission grant below creates it, so every use goes through a safe
     * call.
     */
    private var cameraHelper: CameraHelper? = null

    /**
     * This is the same camera.PhotoSession type as photoSession, imported under the CameraSession
     * alias. It is registered as a lifecycle observer and released in onDestroy.
     */
    private var cameraProvider: CameraSession? = null
    private var photoSession: PhotoSession? = null
    private val cachedPhotos = mutableListOf<ByteArray>()

    @JvmField var photoData: ByteArray? = null

    @JvmField var imagePath = ""

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityTakePhoto3dBinding.inflate(inflater)
    }

    override fun initViews() {

        binding.clClose.setNoFastClickListener {
            finish()
        }

        // Sets vt's height to the status bar height.
        binding.vt.also {
            val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams

            layoutParams.height = com.blankj.utilcode.util.BarUtils.getStatusBarHeight()

            it.layoutParams = layoutParams
        }

        // The camera objects exist only after permission is granted. The session is added as a
        // lifecycle observer before CameraHelper receives it.
        PermissionUtils.getCameraForRecordPermission(
            this@TakePhoto3DActivity,
            okBlock = {

                cameraProvider = CameraSession()

                lifecycle.addObserver(cameraProvider!!)

                cameraHelper = CameraHelper(cameraProvider!!,this@TakePhoto3DActivity)

            },
            refuseBlock = {
                ToastUtil.show("您拒绝了权限，我们需要使用相机功能")
            }
        )

        binding.ivComplete.setNoFastClickListener {

            showLoadingDialog()

            cameraHelper?.takeSinglePhoto {
                logE("${javaClass.name} - 拍照片 - 拍完回调 ${it.size}")
                // The bytes stay on the activity after this callback returns. The same handler
                // call, with 2 and true, is also made when generation fails.
                photoData = it
                // The photo is named in the title dialog; its confirm starts the generation.
                threed.TakePhoto3DResultHandler(this@TakePhoto3DActivity, 2).invoke(true)
                XPopupUtil.showCenterDialog(com.elravan.eopen.player.dialog.Generate3DTitleDialog(this@TakePhoto3DActivity, threed.TakePhoto3DResultHandler(this@TakePhoto3DActivity, 0)))
            }

        }

        viewModel.generate3DResult.observe(this, Observer {
            // The model screen opens for the new id (the handler also finishes this screen).
            threed.TakePhoto3DResultHandler(this, 1).invoke(it)

            if(cachedPhotos.isNotEmpty()){
                cachedPhotos.clear()
            }

            // Finishes only after the result has been handed on and the cache cleared.
            finish()

        })

        viewModel.generate3DError.observe(this, Observer {
            ToastUtil.show("生成失败：$it")
            threed.TakePhoto3DResultHandler(this, 2).invoke(true)
        })

    }

    override fun onDestroy() {
        logE("xxx - 拍照片 onDestroy")
        // The session is released before its references are cleared, and all of this runs before
        // super.onDestroy.
        cameraProvider?.release()
        cameraHelper = null
        cameraProvider = null
        cachedPhotos.clear()
        super.onDestroy()
    }

    @JvmField var loadingDialog: TakePhotoLoading? = null

    @JvmField var loadingShown = false

    /**
     * Creates the dialog lazily on the first call. While loadingShown stays true, later calls
     * return early, so repeated taps show at most one dialog.
     */
    fun showLoadingDialog() {

        if(loadingDialog == null) loadingDialog = TakePhotoLoading(this@TakePhoto3DActivity)

        if(loadingShown) return

        XPopupUtil.showCenterDialog1(loadingDialog!!, false, true)

        loadingShown = true

    }

}
