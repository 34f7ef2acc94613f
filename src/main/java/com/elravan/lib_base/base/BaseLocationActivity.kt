/*
 * Adds AMap location client and option fields to BaseActivity. onPause stops and destroys the
 * client and clears the reference, so a subclass must create a new client each time it resumes.
 */
package com.elravan.lib_base.base

import androidx.viewbinding.ViewBinding
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption

abstract class BaseLocationActivity<VM : BaseViewModel, VB : ViewBinding> : BaseActivity<VM, VB>() {
    /**
     * 声明AMapLocationClientOption对象
     */
    var locationOption: AMapLocationClientOption? = null

    /**
     * 声明AMapLocationClient
     */
    var locationClient: AMapLocationClient? = null

    override fun onPause() {
        super.onPause()
        if (null != locationClient) {
            locationClient!!.stopLocation()
            if (null != locationOption) {
                locationOption!!.isNoLocReqCgiEnable = false
            }
            // onDestroy is called after stopLocation. Setting locationClient to null afterwards
            // prevents a destroyed client from being reused.
            locationClient!!.onDestroy()
        }
        locationClient = null
    }

    companion object {
        const val defaultCode: Int = 0
    }
}
