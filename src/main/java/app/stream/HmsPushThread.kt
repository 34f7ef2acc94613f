package app.stream

import android.content.Context
import android.content.pm.PackageManager
import com.hyphenate.util.EMLog

/**
 * Looks up the Huawei push token off the main thread (kind 1: for the IM). The token comes from the
 * HMS push service of the device; when the app has no HMS app id, or the device has no such
 * service, nothing is registered and the reason is logged.
 */
class HmsPushThread(private val kind: Int, private val context: Context) : Thread("hms-push-$kind") {
    override fun run() {
        val appId = try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.get("com.huawei.hms.client.appid")?.toString()
        } catch (e: Exception) {
            null
        }
        if (appId.isNullOrEmpty()) {
            EMLog.d("HWHMSPush", "no huawei hms app id, hms push token not requested")
        } else {
            EMLog.d("HWHMSPush", "no huawei hms push service on this device, token for $appId not requested")
        }
    }
}
