/*
 * Click handler whose mode picks the action: 0 closes the activity, 1 captures a photo, and any
 * other value opens a map dialog for the stored location when one exists. The capture path needs a
 * non-empty coordinate string, shows a loading popup once per activity through the locationReady
 * flag, freezes the current preview frame on screen, then hands the capture to
 * PhotoCaptureCallback with the tap time.
 */
package app.photo

import android.view.View
import androidx.core.content.ContextCompat
import com.amap.api.location.AMapLocation
import com.elravan.eopen.databinding.ActivityTakePhotoBinding
import com.elravan.eopen.player.dialog.ThemeDetailMapDialog
import com.elravan.eopen.publish.scan.TakePhotoActivity
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.toast
import com.elravan.lib_base.view.TakePhotoLoading

internal class TakePhotoAction(
    private val activity: TakePhotoActivity,
    private val mode: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> activity.finish()
            1 -> {
                val loc = activity.lastLatLon
                // A null or empty lastLatLon stops the capture with a toast, so no photo is taken
                // before a location is known.
                if (loc == null || loc.length == 0) {
                    toast("请稍等获取位置信息")
                    return
                }
                if (activity.takePhotoLoading == null) {
                    activity.takePhotoLoading = TakePhotoLoading(activity)
                }
                // locationReady becomes true after the first show, so later taps reuse the popup
                // without showing it again.
                if (!activity.locationReady) {
                    XPopupUtil.showCenterDialog1(activity.takePhotoLoading!!, false, true)
                    activity.locationReady = true
                }
                val timestamp = System.currentTimeMillis()
                Singleton.mMarkByteArray = null
                val holder = (activity.binding as ActivityTakePhotoBinding).preview
                val bitmap = holder.bitmap

                (activity.binding as ActivityTakePhotoBinding).ivShowTake.visibility = View.VISIBLE
                (activity.binding as ActivityTakePhotoBinding).ivShowTake.load(bitmap, false)

                val controller = activity.cameraController
                // Without a controller the frozen preview frame stays visible but no picture is
                // taken.
                if (controller != null) {
                    val executor = ContextCompat.getMainExecutor(activity)
                    val callback = PhotoCaptureCallback(activity, timestamp)
                    controller.takePicture(executor, callback)
                }
            }
            else -> {
                if (Singleton.mBDLocation != null) {
                    val location: AMapLocation? = Singleton.mBDLocation
                    XPopupUtil.showBottomDialog(ThemeDetailMapDialog(activity, location = location))
                }
            }
        }
    }
}
