package app.photo

import com.elravan.eopen.publish.scan.TakePhotoActivity
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.util.logE
import kotlinx.coroutines.CoroutineScope

/**
 * On the main thread once the photo is saved: the check image goes to the scan check with the
 * current location; the timings are logged.
 */
class PhotoResultTask(
    private val activity: TakePhotoActivity,
    private val startTime: Long,
    private val endTime: Long,
    private val saveTime: Long
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        logE("xxx - capture = ${endTime - startTime} -- save = ${saveTime - endTime}")
        val bytes = Singleton.mMarkByteArray
        if (bytes == null) {
            activity.takePhotoLoading?.dismiss()
            return
        }
        activity.viewModel.check(activity.lastLatLon, bytes, startTime, endTime, saveTime)
    }
}
