/*
 * Function object that, when invoked, starts a fresh high-accuracy AMap location request on the
 * given activity if any location provider is enabled. It destroys the activity's previous client,
 * builds and configures a new client and option, and stores both back on the activity. Results
 * reach callback through a LocationCallbackListener. The two branches are identical except for the
 * first listener argument: caseIndex 0 passes 1, and every other value passes 0. With no enabled
 * provider, it only shows a toast and callback is never called.
 */
package api.request

import android.content.Context
import android.location.LocationManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.elravan.lib_base.base.BaseLocationActivity
import com.elravan.lib_base.util.logE
import com.elravan.lib_base.util.toast

/**
 * caseIndex only picks the listener mode, not the location settings.
 */
class LocationStarter(
    private val caseIndex: Int,
    private val activity: BaseLocationActivity<*, *>,
    private val callback: (Any?) -> Unit
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val locationManager =
                    activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // getProviders(true) lists only enabled providers, so it is empty when location
                // services are switched off.
                val list = locationManager.getProviders(true)
                logE("xxx - list = $list")
                if (list.isNotEmpty()) {
                    // A static option set before the new client is constructed.
                    AMapLocationClientOption.setDownloadCoordinateConvertLibrary(false)
                    // Destroys the old client so it does not keep running alongside its
                    // replacement.
                    activity.locationClient?.onDestroy()
                    activity.locationClient = AMapLocationClient(activity)
                    activity.locationOption = AMapLocationClientOption()
                    activity.locationOption?.setNeedAddress(true)
                    // Rejects mock locations, and disabling the cache forces a fresh fix rather
                    // than a stored one.
                    activity.locationOption?.setMockEnable(false)
                    activity.locationOption?.setLocationCacheEnable(false)
                    activity.locationOption?.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                    // The option must be applied before startLocation for these settings to take
                    // effect.
                    activity.locationClient?.setLocationOption(activity.locationOption)
                    activity.locationClient?.setLocationListener(
                        LocationCallbackListener(
                            1,
                            activity,
                            callback
                        )
                    )
                    activity.locationClient?.startLocation()
                } else {
                    // No fallback is invoked here, so the caller gets no callback result.
                    toast("请开启定位服务")
                }
            }

            else -> {
                val locationManager =
                    activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val list = locationManager.getProviders(true)
                logE("xxx - list = $list")
                if (list.isNotEmpty()) {
                    AMapLocationClientOption.setDownloadCoordinateConvertLibrary(false)
                    activity.locationClient?.onDestroy()
                    activity.locationClient = AMapLocationClient(activity)
                    activity.locationOption = AMapLocationClientOption()
                    activity.locationOption?.setNeedAddress(true)
                    activity.locationOption?.setMockEnable(false)
                    activity.locationOption?.setLocationCacheEnable(false)
                    activity.locationOption?.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                    activity.locationClient?.setLocationOption(activity.locationOption)
                    activity.locationClient?.setLocationListener(
                        LocationCallbackListener(
                            0,
                            activity,
                            callback
                        )
                    )
                    activity.locationClient?.startLocation()
                } else {
                    toast("请开启定位服务")
                }
            }
        }
    }
}
