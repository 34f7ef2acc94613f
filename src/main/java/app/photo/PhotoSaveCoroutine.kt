/*
 * Compresses the captured ImageProxy, notes the time compression finished, then runs
 * PhotoResultTask on the main dispatcher with the activity and the start, end and save times.
 */
package app.photo

import androidx.camera.core.ImageProxy
import com.elravan.eopen.publish.scan.TakePhotoActivity
import com.elravan.lib_base.util.compressBitmap1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PhotoSaveCoroutine(
    private val proxy: ImageProxy,
    private val activity: TakePhotoActivity,
    private val startTime: Long,
    private val endTime: Long,
) {
    suspend fun save() {
        proxy.compressBitmap1()
        val saveTime = System.currentTimeMillis()
        withContext(Dispatchers.Main, PhotoResultTask(activity, startTime, endTime, saveTime))
    }
}
