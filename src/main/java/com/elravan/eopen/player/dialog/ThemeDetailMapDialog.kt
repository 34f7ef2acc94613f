/*
 * Shows a bottom popup with a map that, once loaded, marks either the caller's own location or a
 * target point parsed from the territory's "lat,lon" text. When type is not DEFAULT_TYPE, the load
 * callback sets targetLatLng and the target marker and then calls getLocation. getLocation needs
 * targetLatLng set first, because each of its branches moves the camera there. Within 20 km of a
 * stored home location, it starts an async walk route search, and the search callback adds the "my
 * location" marker. The map view's lifecycle follows the popup's onCreate and onDestroy.
 */
package com.elravan.eopen.player.dialog

import android.content.Context
import android.os.Bundle
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.elravan.eopen.databinding.DialogThemeDetailMapBinding
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.MediaTerritoryInfoModel
import com.elravan.lib_base.util.logE
import com.elravan.lib_base.util.setNoFastClickListener
import com.lxj.xpopup.core.BottomPopupView
import crkj.eopen.R

/**
 * 详情-集换地址详情
 */
class ThemeDetailMapDialog(
    context: Context,
    val type: Int = DEFAULT_TYPE,
    val location: AMapLocation? = null,
    val address: String? = null,
    val territoryInfo: MediaTerritoryInfoModel? = null
) : BottomPopupView(context) {
    /**
     * DEFAULT_TYPE selects own-location mode; any other type value selects target mode.
     */
    companion object {
        const val DEFAULT_TYPE = 0
    }

    lateinit var binding: DialogThemeDetailMapBinding
    /**
     * Stays null until the map-loaded callback runs, so the safe calls in getLocation do nothing
     * before then.
     */
    var aMap: AMap? = null
    var locationIcon: BitmapDescriptor? = null // '我的位置'
    var targetIcon: BitmapDescriptor? = null   // (集换范围)地址
    var targetMarker: Marker? = null           // (集换范围)地址
    var startMarker: Marker? = null
    /**
     * Set only in target mode from territoryInfo.latLon; every camera move in getLocation zooms to
     * it.
     */
    var targetLatLng: LatLng? = null           // 目标位置

    /**
     * Without Singleton.mHomeBDLocation, only centres on targetLatLng. With it, re-parses
     * territoryInfo.latLon and measures the straight-line distance from that location to pick a
     * branch. Called from the map-loaded callback after aMap and targetLatLng are set.
     */
    fun getLocation() {
        // 判断我的位置图标是否显示
        if (Singleton.mHomeBDLocation != null) {
            val startLeg = Singleton.mHomeBDLocation?.latitude
            val startLng = Singleton.mHomeBDLocation?.longitude
            if (!territoryInfo?.latLon.isNullOrEmpty()) {
                val mlatLon = territoryInfo?.latLon?.split(",")
                if (!mlatLon.isNullOrEmpty()) {
                    // Index 0 is read as latitude and index 1 as longitude, the same order
                    // onCreate uses for targetLatLng.
                    val endLeg = mlatLon[0].toDouble()
                    val endLng = mlatLon[1].toDouble()
                    val start = LatLng(startLeg!!, startLng!!)
                    val end = LatLng(endLeg, endLng)
                    // 计算我当前位置和目标位置是否在一定小的范围内
                    val distance = AMapUtils.calculateLineDistance(start, end)
                    // The distance is in metres, so the 20000 limit below is 20 km: for example,
                    // 15000 takes the walk-search branch, while 25000 only moves the camera.
                    logE("xxx - distance=$distance")
                    // 当两者距离在20km以内时，使用步行路径规划
                    if (distance <= 20000) {
                        // 目标位置(集换范围那里定位一下)
                        aMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(targetLatLng, 16f))
                        // 使用步行路径规划
                        val routeSearch = RouteSearch(context)
                        // The walk search is used only to get a start position for the "my
                        // location" marker. No route is drawn.
                        routeSearch.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
                            // The bus, drive and ride callbacks stay empty because only a walk
                            // query is ever issued here.
                            override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {
                            }

                            override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
                            }

                            override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {
                                // On a null result the callback returns without adding a marker,
                                // leaving just the target marker and the camera zoom.
                                val startPos = result?.startPos ?: return
                                // 我的位置
                                aMap?.addMarker(
                                    MarkerOptions()
                                        .position(LatLng(startPos.latitude, startPos.longitude))
                                        .icon(locationIcon)
                                        .title("我的位置")
                                        .anchor(0.5f, 0.5f)
                                        .draggable(false)
                                )
                            }

                            override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {
                            }
                        })
                        // The route runs from the stored home location to the parsed target point.
                        val fromAndTo = RouteSearch.FromAndTo(
                            LatLonPoint(start.latitude, start.longitude),
                            LatLonPoint(end.latitude, end.longitude)
                        )
                        val query = RouteSearch.WalkRouteQuery(fromAndTo)
                        // Asynchronous: the marker appears only when onWalkRouteSearched fires,
                        // after getLocation has returned.
                        routeSearch.calculateWalkRouteAsyn(query)
                    } else {
                        // 目标位置(集换范围那里定位一下)
                        aMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(targetLatLng, 16f))
                    }
                }
            }
        } else {
            // 目标位置(集换范围那里定位一下)
            aMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(targetLatLng, 16f))
        }
    }

    override fun onCreate() {
        // popupImplView holds the layout inflated from getImplLayoutId, so the binding can only be
        // made here, not in the constructor.
        binding = DialogThemeDetailMapBinding.bind(popupImplView)

        // 初始化地图
        binding.mv.onCreate(Bundle())
        // 关闭
        binding.ivMapClose.setNoFastClickListener {
            // Closing the popup leads to onDestroy, which also tears down the map view.
            dismiss()
        }
        // 地图初始化 加载回调
        binding.mv.map.setOnMapLoadedListener {
            // The map is taken only after load, so all marker and camera calls below run on a
            // ready map.
            val map = binding.mv.map
            this.aMap = map
            // 我的位置图标
            locationIcon = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)
            // 集换范围图标
            targetIcon = BitmapDescriptorFactory.defaultMarker()
            // 添加 地址（集换范围）
            if (type != DEFAULT_TYPE) {
                // (集换范围)地址
                if (!territoryInfo?.latLon.isNullOrEmpty()) {
                    // Splits the text on commas; a value like "31.23,121.47" gives two parts, read
                    // as latitude then longitude.
                    val mlatLon = if (!territoryInfo?.latLon.isNullOrEmpty()) territoryInfo?.latLon?.split(
                        ","
                    ) else null
                    if (!mlatLon.isNullOrEmpty()) {
                        // Stored in the field so getLocation can zoom to the same point.
                        targetLatLng = LatLng(mlatLon[0].toDouble(), mlatLon[1].toDouble())
                        targetMarker = map.addMarker(
                            MarkerOptions()
                                .position(targetLatLng)
                                .icon(targetIcon)
                                .title(address)
                                .draggable(false)
                        )
                        // Called only after targetLatLng and the marker exist, since getLocation
                        // zooms to that point.
                        getLocation()
                    }
                }
            } else {
                // In own-location mode with no location given, no marker is added and the camera
                // stays where the map starts.
                if (location != null) {
                    // 我的位置
                    map.addMarker(
                        MarkerOptions()
                            .position(
                                LatLng(
                                    location.latitude,
                                    location.longitude
                                )
                            )
                            .icon(locationIcon)
                            .title("我的位置")
                            .draggable(false)
                    )
                    // 定位到当前区域
                    map.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                location.latitude,
                                location.longitude
                            ), 16f
                        )
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the map view together with the popup so it releases its resources.
        binding.mv.onDestroy()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_theme_detail_map
}
