/*
 * Lets fragments ask for fine and coarse location permission and then start an AMap location
 * client whose results reach caller callbacks. The path requestLocationPermission takes depends on
 * PermissionUtils.hasPermission, a stored global flag and a dialog choice. It either calls
 * onGranted directly or goes through getPermission, whose grant callback calls
 * startLocationUpdates. startLocationUpdates owns locationClient and locationOption, and onPause
 * stops the client and drops it.
 */
package api.request

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.util.MMKVHelper
import com.elravan.lib_base.util.PermissionUtils
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.view.GlobalCenterViewDialog

abstract class LocationFragment<VM : BaseViewModel,VB:ViewBinding>: BaseVbFragment<VM,VB>() {

    /**
     * Replaced on every startLocationUpdates call, and destroyed and set to null by onPause; it is
     * null before the first start.
     */
    var locationClient: AMapLocationClient? = null
    var locationOption: AMapLocationClientOption? = null

    /**
     * onGranted also runs after a PermissionXCallback denial, after a dialog cancel, when the
     * first-request flag is set, or when locating after a grant fails. onLocation fires only after
     * a PermissionCallback grant starts updates.
     */
    fun requestLocationPermission(onLocation: (AMapLocation) -> Unit, onGranted: () -> Unit) {
        // When hasPermission returns true for these two permissions, getPermission is called at
        // once; otherwise the stored flag or the dialog comes first.
        if (PermissionUtils.hasPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            PermissionUtils.getPermission(
                requireContext(),
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                "开启定位权限，便于扫一扫、动态功能帮您精准匹配或推荐您感兴趣的内容",
                object : PermissionCallback {
                    override fun onGranted() {
                        // The caller goes on with the fix, or without one when locating fails, so
                        // a request made without the place can't answer after the one made with it.
                        startLocationUpdates(this@LocationFragment, onGranted, onLocation)
                    }

                    // A PermissionCallback denial invokes neither callback here.
                    override fun onDenied() {
                    }
                },
                object : PermissionXCallback {
                    override fun onGranted(data: Intent?) {
                        onGranted.invoke()
                    }

                    override fun onDenied() {
                        onGranted.invoke()
                    }
                })
        } else {
            //定位服务未授权
            if(MMKVHelper.getGlobalInstance().getBoolean("sp_key_request_home_permission_first")){
                // A true flag skips both the dialog and any permission request.
                onGranted()
            }else{
                // The dialog can't be closed by touching outside it, so only its cancel or ok
                // button moves on. The ok button repeats the same getPermission request as the
                // first branch.
                XPopupUtil.showCenterDialog(GlobalCenterViewDialog(requireContext(), "定位服务未授权", "请开启定位服务权限以获取周边动态信息", cancelBlock = {
                    onGranted()
                }, okBlock = {
                    PermissionUtils.getPermission(
                        requireContext(),
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ),
                        "开启定位权限，便于扫一扫、动态功能帮您精准匹配或推荐您感兴趣的内容",
                        object : PermissionCallback {
                            override fun onGranted() {
                                // onGranted is passed as onFailure and onLocation as onSuccess,
                                // matching the parameter order of startLocationUpdates.
                                startLocationUpdates(this@LocationFragment, onGranted, onLocation)
                            }
                            override fun onDenied() {
                            }
                        },
                        object : PermissionXCallback {
                            override fun onGranted(data: Intent?) {
                                onGranted.invoke()
                            }

                            override fun onDenied() {
                                onGranted.invoke()
                            }
                        })
                }), dismissOnTouchOutside = false)
            }
        }
    }

    companion object {
        /**
         * Needs an attached fragment, because requireContext throws otherwise.
         * HomeLocationListener receives both callbacks and decides which one fires.
         */
        fun startLocationUpdates(fragment: LocationFragment<*,*>, onFailure: () -> Unit, onSuccess: (AMapLocation) -> Unit) {
            AMapLocationClientOption.setDownloadCoordinateConvertLibrary(false)
            // Stopping and destroying the old client first keeps a repeat call from leaving an
            // earlier client and its listener running.
            fragment.locationClient?.stopLocation()
            fragment.locationClient?.onDestroy()
            fragment.locationClient = AMapLocationClient(fragment.requireContext())
            fragment.locationOption = AMapLocationClientOption()
            // Turns address lookup on, refuses mock locations, turns off cached locations and uses
            // high-accuracy mode, all before the option is attached to the client.
            fragment.locationOption?.setNeedAddress(true)
            fragment.locationOption?.setMockEnable(false)
            fragment.locationOption?.setLocationCacheEnable(false)
            fragment.locationOption?.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            fragment.locationClient?.setLocationOption(fragment.locationOption)
            fragment.locationClient?.setLocationListener(HomeLocationListener(fragment, onFailure, onSuccess))
            fragment.locationClient?.startLocation()
        }
    }

    /**
     * 停止定位并释放 locationClient。
     */
    override fun onPause() {
        // After super, the client is stopped and destroyed while paused, and the reference is
        // cleared so the next request builds a new client.
        super.onPause()
        if (locationClient != null) {
            locationClient?.stopLocation()
            locationOption?.setNoLocReqCgiEnable(false)
            locationClient?.onDestroy()
        }
        locationClient = null
    }

    /**
     * final：子类不能再重写 onViewCreated。
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
