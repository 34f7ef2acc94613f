/*
 * Takes one still photo per call through the screen's PhotoSession: withProvider runs the work at
 * once if the camera provider is ready, or queues it until the session's onCreate delivers it, so
 * the session must observe the same owner. The first call builds and binds an ImageCapture and
 * keeps it in imageCapture; later calls reuse it. Results arrive on the main thread.
 */
package camera

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.elravan.lib_base.util.logE

/**
 * Takes still photos with the back camera of [owner]'s screen, through the screen's [session].
 */
class CameraHelper(private val session: PhotoSession, private val owner: LifecycleOwner) {
    private var imageCapture: ImageCapture? = null

    /** Binds an image capture on first use, takes one photo and hands its JPEG bytes to [onTaken]. */
    fun takeSinglePhoto(onTaken: (ByteArray) -> Unit) {
        session.withProvider { provider ->
            val capture = imageCapture ?: ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build()
                .also {
                    // Binding to owner ties the use case to its lifecycle; the session's release()
                    // unbinds it again.
                    provider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, it)
                    // Kept so a second photo does not bind a second use case.
                    imageCapture = it
                }
            // owner must also be a Context, as an Activity is, or this cast throws.
            val executor = ContextCompat.getMainExecutor(owner as android.content.Context)
            capture.takePicture(executor, object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {
                    val buffer = image.planes[0].buffer
                    val bytes = ByteArray(buffer.remaining())
                    // The bytes are copied out before close(), after which the image's buffer must
                    // not be read.
                    buffer.get(bytes)
                    image.close()
                    onTaken(bytes)
                }

                override fun onError(exception: ImageCaptureException) {
                    // On failure onTaken is never called; the error is only logged.
                    logE("CameraHelper - takePicture failed: ${exception.message}")
                }
            })
        }
    }
}
