/*
 * Location test screen built on the AMap location SDK. initViews attaches the adapter to the list
 * and gives the close button and the three location buttons a LocationLambda carrying this
 * activity and an index. startLocation replaces any running client with a new one that requests
 * high-accuracy updates every second, with address lookup on and mock locations and caching off.
 * It then hands a LocationResultListener the activity and count. onDestroy stops and releases
 * whichever client is still held.
 */
package com.elravan.eopen.ui

import app.callback.LocationLambda
import app.callback.LocationResultListener
import app.dispatch.MultiTypeAdapter
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.elravan.eopen.databinding.ActivityTestLocationBinding
import com.elravan.lib_base.base.BaseLocationActivity
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.util.setNoFastClickListener

class TestLocationActivity : BaseLocationActivity<BaseViewModel, ActivityTestLocationBinding>() {
    /**
     * Replaced by a fresh option object on every startLocation call.
     */
    var locationOption2: AMapLocationClientOption? = null
    @JvmField var locationClient2: AMapLocationClient? = null
    @JvmField var isLocating: Boolean = false
    @JvmField val items = arrayListOf<Any>()
    /**
     * Built during construction with this activity and the items list, before initViews attaches
     * it to the RecyclerView.
     */
    @JvmField val adapter =
            MultiTypeAdapter(this, this.items, 7)

    override fun initViews() {
        binding.titleView.clClose.setNoFastClickListener(block = LocationLambda(this, 0)::invoke)
        binding.rv.adapter = adapter
        binding.btnLocationOnce.setNoFastClickListener(block = LocationLambda(this, 1)::invoke)
        binding.btnLocation100.setNoFastClickListener(block = LocationLambda(this, 2)::invoke)
        binding.btnStop.setNoFastClickListener(block = LocationLambda(this, 3)::invoke)
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityTestLocationBinding.inflate(inflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops updates before destroying the client. If startLocation never ran, the field is
        // null and nothing happens.
        locationClient2?.let {
            it.stopLocation()
            locationClient2?.let { client ->
                client.onDestroy()
            }
        }
    }

    companion object {
        @JvmStatic
        fun startLocation(activity: TestLocationActivity, count: Int) {
            // Destroys the previous client first, so calling this again does not leave an earlier
            // client running alongside the new one.
            activity.locationClient2?.onDestroy()
            activity.locationClient2 = AMapLocationClient(activity)

            activity.locationOption2 = AMapLocationClientOption()

            // The interval is in milliseconds, so updates are requested about once per second.
            activity.locationOption2?.interval = 1000
            activity.locationOption2?.setNeedAddress(true)
            activity.locationOption2?.setMockEnable(false)
            activity.locationOption2?.isLocationCacheEnable = false

            activity.locationOption2?.locationMode = AMapLocationClientOption.AMapLocationMode
                .Hight_Accuracy

            activity.locationClient2?.setLocationOption(activity.locationOption2)
            // count is passed only to the listener; this method sets no limit on the number of
            // updates.
            activity.locationClient2?.setLocationListener(LocationResultListener(activity, count))
            activity.locationClient2?.startLocation()
        }
    }
}
