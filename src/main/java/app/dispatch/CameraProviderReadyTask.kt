package app.dispatch

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import com.google.common.util.concurrent.ListenableFuture

/**
 * Runs once the camera provider is ready and binds the record screen's use cases to its lifecycle:
 * kind 0 the picture screen (preview and still capture, back lens), any other kind the video screen
 * (preview and a recorder, front lens; the lens switch starts from there).
 */
class CameraProviderReadyTask(
    private val kind: Int,
    private val fragment: Any,
    private val providerFuture: ListenableFuture<ProcessCameraProvider>
) : Runnable {
    override fun run() {
        val provider = providerFuture.get()
        when (kind) {
            0 -> with(fragment as RecordImageFragment) {
                cameraProvider = provider
                imageCapture = ImageCapture.Builder().build()
                provider.unbindAll()
                provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
            }
            else -> with(fragment as RecordVideoFragment) {
                cameraProvider = provider
                videoCapture = VideoCapture.withOutput(Recorder.Builder().build())
                provider.unbindAll()
                provider.bindToLifecycle(this, CameraSelector.DEFAULT_FRONT_CAMERA, helper, videoCapture)
            }
        }
    }
}
