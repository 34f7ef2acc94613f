/*
 * Runs the camera screen that precedes the scan result: each time it resumes it restarts the
 * camera preview and either asks for a fresh location or reuses a cached one. Pausing unbinds
 * every camera use case, and resuming binds them again through startCamera. The camera provider is
 * obtained asynchronously, and a BackgroundTask runs on the main thread once the future completes.
 * Check results from the view model come back through observers. On destroy the shared mark image
 * bytes that ScanResultActivity.submitMark uploads are cleared.
 */
package com.elravan.eopen.publish.scan

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.dispatch.BackgroundTask
import app.photo.CheckNewResultHandler
import app.photo.TakePhotoAction
import app.photo.TakePhotoCallback
import app.user.callback.ObserverFunctionAdapter
import api.request.LocationStarter
import com.blankj.utilcode.util.BarUtils
import com.elravan.eopen.databinding.ActivityTakePhotoBinding
import com.elravan.eopen.publish.viewmodel.PublishViewModel
import com.elravan.lib_base.base.BaseLocationActivity
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.util.PermissionUtils
import com.elravan.lib_base.util.PublishUtils
import com.elravan.lib_base.util.logE
import com.elravan.lib_base.util.setNoFastClickListener
import com.elravan.lib_base.view.TakePhotoLoading
import com.didi.drouter.annotation.Router
import androidx.camera.core.ImageCapture

@Router(path = "/activity/take/photo")
class TakePhotoActivity : BaseLocationActivity<PublishViewModel, ActivityTakePhotoBinding>() {
    //相机实例
    var cameraProvider: ProcessCameraProvider? = null

    /**
     * Image capture use case, released in onDestroy.
     */
    var cameraController: ImageCapture? = null

    //加载框
    var takePhotoLoading: TakePhotoLoading? = null

    var locationReady = false

    //纬度,经度
    var lastLatLon: String = ""

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityTakePhotoBinding.inflate(inflater)
    }

    override fun initViews() {
        // Requests light status bar icons for the dark camera screen.
        BarUtils.setStatusBarLightMode(this, false)
        val params = binding.vTop.layoutParams as ConstraintLayout.LayoutParams
        params.height = BarUtils.getStatusBarHeight()
        binding.vTop.layoutParams = params

        //清空操作
        PublishUtils.INSTANCE.clear()

        //关闭
        binding.clClose.setNoFastClickListener {
            finish()
        }

        //拍照
        binding.ivTakePhoto.setNoFastClickListener(block = TakePhotoAction(this, 1))

        // Check results and errors go to TakePhotoCallback 0 and 1, and the two new-check streams
        // go to fixed handler constants.
        viewModel.checkResult.observe(this, ObserverFunctionAdapter(4, TakePhotoCallback(this, 0)))

        viewModel.checkError.observe(this, ObserverFunctionAdapter(4, TakePhotoCallback(this, 1)))

        viewModel.checkNewResult.observe(this, ObserverFunctionAdapter(4, CheckNewResultHandler.CHECK_NEW_RESULT))
        viewModel.checkNewAResult.observe(this, ObserverFunctionAdapter(4, CheckNewResultHandler.CHECK_NEW_A_RESULT))

        binding.ivShowMap.setNoFastClickListener(block = TakePhotoAction(this, 2))
    }

    override fun onDestroy() {
        //置空
        cameraController = null
        // Dropping the provider here means the unbindAll in onPause cannot reach it after
        // destruction.
        cameraProvider = null
        // Clears the shared mark bytes, so a later submitMark finds no image unless a new photo is
        // taken.
        Singleton.mMarkByteArray = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Frees the camera while the screen is hidden, and onResume binds it again.
        cameraProvider?.unbindAll()
    }

    override fun onResume() {
        super.onResume()
        // Hides the captured-image preview so the live camera is visible again after resuming.
        binding.ivShowTake.visibility = View.GONE
        startCamera()
        //如果离上次定位的时间超过30秒
        if (System.currentTimeMillis() - Singleton.mLastLocationTime > 30000L) {
            //清空上次定位信息
            Singleton.mBDLocation = null

            // A location older than 30000 ms, for example one 45 s old, is discarded and a new fix
            // is requested after permission.
            PermissionUtils.requestPermission(
                this, arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                ), LocationStarter(0, this, TakePhotoCallback(this, 2))
            )
        } else {
            //直接去拿最后一次的定位信息
            if (Singleton.mBDLocation?.latitude != 0.0 &&
                Singleton.mBDLocation?.longitude != 0.0
            ) {
                // Builds "latitude,longitude", for example "30.5,114.3".
                lastLatLon = String.format(
                    "%s,%s", Singleton.mBDLocation?.latitude,
                    Singleton.mBDLocation?.longitude
                )
                logE("xxx - gd - mLatLon = $lastLatLon")
                // Shows the city and place name separated by a middle dot.
                binding.tvAddress.text = String.format(
                    "%s·%s", Singleton.mBDLocation?.city, Singleton.mBDLocation?.poiName
                )
            }
        }
    }

    //开启相机
    fun startCamera() {
        // Hidden here too, so callers other than onResume also get the live view.
        binding.ivShowTake.visibility = View.GONE
        val providerFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor, so the task it starts may touch views once the
        // provider is ready.
        providerFuture.addListener(
            BackgroundTask(3, this, providerFuture),
            ContextCompat.getMainExecutor(this)
        )
    }
}
