package camera

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The camera of one screen: observing the screen's lifecycle, it fetches CameraX's camera
 * provider once the screen is created; release() unbinds every use case bound to it.
 */
class PhotoSession : DefaultLifecycleObserver {
    var provider: ProcessCameraProvider? = null
        private set
    private val waiting = ArrayList<(ProcessCameraProvider) -> Unit>()

    override fun onCreate(owner: LifecycleOwner) {
        val context = owner as Context
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({
            val ready = future.get()
            provider = ready
            waiting.forEach { it(ready) }
            waiting.clear()
        }, ContextCompat.getMainExecutor(context))
    }

    /** Runs [block] with the provider, now or once it is there. */
    fun withProvider(block: (ProcessCameraProvider) -> Unit) {
        val ready = provider
        if (ready != null) block(ready) else waiting.add(block)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        release()
    }

    fun release() {
        provider?.unbindAll()
        waiting.clear()
    }
}
