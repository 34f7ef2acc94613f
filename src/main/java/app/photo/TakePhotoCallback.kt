/*
 * Routes the scan screen's results into that screen's state by kind. Kinds 0 and 1 close the
 * loading dialog, and kind 0 also opens the result screen. Every other kind is a location fix: it
 * updates the shared Singleton location and its time, plus the lastLatLon that kind 0 later sends
 * along.
 */
package app.photo

import com.amap.api.location.AMapLocation
import com.didi.drouter.router.Request
import com.elravan.eopen.publish.scan.TakePhotoActivity
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.UploadResultParent
import com.elravan.lib_base.util.toast

/**
 * The scan screen's results: kind 0 the check's answer (opens the scan result with it and the
 * place it was taken), 1 the check failed, 2 a new location fix.
 */
class TakePhotoCallback(private val activity: TakePhotoActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                activity.takePhotoLoading?.dismiss()
                // A null result still closes the dialog but opens nothing.
                val result = value as UploadResultParent? ?: return
                Request.build("/activity/scan/result")
                    .putExtra("intent_param_scan_result_content", result)
                    .putExtra("intent_param_lat_lon", activity.lastLatLon)
                    .start(activity)
            }

            1 -> {
                activity.takePhotoLoading?.dismiss()
                activity.binding.ivShowTake.visibility = android.view.View.GONE
                "识别失败，请重试".toast()
            }

            else -> {
                // A null fix is ignored, leaving the previous location, address and readiness
                // untouched.
                val location = value as AMapLocation? ?: return
                Singleton.mBDLocation = location
                Singleton.mLastLocationTime = System.currentTimeMillis()
                // Both parts are formatted with %s, so latitude 31.2 and longitude 121.4 give
                // "31.2,121.4". Kind 0 sends this string as intent_param_lat_lon.
                activity.lastLatLon = String.format("%s,%s", location.latitude, location.longitude)
                activity.binding.tvAddress.text = String.format("%s·%s", location.city, location.poiName)
                activity.locationReady = true
            }
        }
    }
}
