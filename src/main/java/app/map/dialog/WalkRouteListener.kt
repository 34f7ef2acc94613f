/*
 * Handles AMap route search results for walking routes only. The first walk path is drawn on the
 * ThemeDetailMapDialog's map as a dotted polyline with a start marker, and the camera is fitted to
 * both endpoints. The total distance and duration go into the dialog's binding. The markers and
 * polylines this listener adds are kept in its own two lists and removed before each new route, so
 * only the latest route stays shown. Bus, drive and ride results are ignored.
 */
package app.map.dialog

import android.graphics.Color
import android.view.View
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkPath
import com.amap.api.services.route.WalkRouteResult
import com.elravan.eopen.player.dialog.ThemeDetailMapDialog
import com.elravan.lib_base.util.logE
import crkj.eopen.R
import geo.PointConverter

class WalkRouteListener(private val mapDialog: ThemeDetailMapDialog) : RouteSearch.OnRouteSearchListener {
    private val markers = ArrayList<Marker>()
    private val polylines = ArrayList<Polyline>()
    override fun onWalkRouteSearched(result: WalkRouteResult?, code: Int) {
        logE("xxx - onWalkRouteSearched - result=$result - p1=$code")
        // Returns early when the result is null or its paths list is null or empty, so the first
        // path can be taken below.
        if (result?.paths.isNullOrEmpty()) {
            return
        }
        val path = if (result != null && result.paths != null) result.paths[0] else null
        if (path == null) {
            return
        }
        mapDialog.addRouteSearchedOverlay(result!!.startPos, result.targetPos, path)
    }

    override fun onBusRouteSearched(result: BusRouteResult?, code: Int) {
    }

    override fun onDriveRouteSearched(result: DriveRouteResult?, code: Int) {
    }

    override fun onRideRouteSearched(result: RideRouteResult?, code: Int) {
    }

    /**
     * Written as an extension on the dialog, so aMap, binding, targetIcon and startMarker resolve
     * on the dialog, while the qualified this reaches the listener's lists.
     */
    private fun ThemeDetailMapDialog.addRouteSearchedOverlay(s: LatLonPoint, e: LatLonPoint, path: WalkPath) {
        val map = aMap
        val markers = this@WalkRouteListener.markers
        val polylines = this@WalkRouteListener.polylines
        val sLatLng = PointConverter.toLatLng(s)
        val eLatLng = PointConverter.toLatLng(e)
        markers.forEach { it.remove() }
        markers.clear()
        polylines.forEach { it.remove() }
        polylines.clear()
        BitmapDescriptorFactory.fromResource(R.drawable.amap_man)
        val options = PolylineOptions()
        options.color(Color.parseColor("#3883FE"))?.width(35F)?.setDottedLine(true)?.setDottedLineType(1)
        try {
            // Every step's points go into one PolylineOptions, drawing the route as a single line;
            // an exception in any step skips the whole polyline.
            for (step in path.steps) {
                options.addAll(step!!.polyline.map { PointConverter.toLatLng(it) })
            }
            map!!.addPolyline(options)?.let { polylines.add(it) }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        startMarker = (aMap?.addMarker(MarkerOptions().apply {
            position(PointConverter.toLatLng(s))
            icon(targetIcon)
        }) as Marker).also { markers.add(it) }
        try {
            // Fits both endpoints with 250 pixels of padding; errors are printed, not thrown.
            map?.animateCamera(
                    CameraUpdateFactory
                            .newLatLngBounds(
                                    LatLngBounds.builder().apply {
                                        include(LatLng(sLatLng.latitude, sLatLng.longitude))
                                        include(LatLng(eLatLng.latitude, eLatLng.longitude))
                                    }.build(),
                                    250
                            )
            )

        } catch (e: Throwable) {
            e.printStackTrace()
        }

        path.steps?.let { steps ->
            if (steps.isNotEmpty()) {
                binding.llDis.visibility = View.VISIBLE
                var allDis = 0F
                var allSec = 0F
                steps.forEach {
                    allDis += it.distance
                    allSec += it.duration
                }
                // At 1000 or more, the distance is shown in kilometers cut to one decimal, e.g.
                // 2345 gives "2.345" and then "2.3公里". Below that the fraction is dropped, e.g.
                // 812.7 gives "812米".
                binding.tvDistance.text = allDis.let {
                    if (it >= 1000) "${(it / 1000F)}".let {
                        "${it.substring(0, it.indexOf(".") + 2)}公里"
                    } else "$it".let {
                        if (it.contains(".")) it.substring(0, it.indexOf(".")) else it
                    } + "米"
                }
                // Only the two largest units are shown: 3725 s gives "1小时2分" and 125 s gives
                // "2分5秒". Under one second, the whole seconds are shown, e.g. "0秒".
                binding.tvDuration.text = allSec.let {
                    val hours = it / 3600
                    val minutes = (it % 3600) / 60
                    val seconds = (it % 3600) % 60
                    logE("xxx - this=$it - hours=$hours - minutes=$minutes - ")
                    if (hours >= 1) {
                        "${hours.toInt()}小时${minutes.toInt()}分"
                    } else if (minutes >= 1) {
                        "${minutes.toInt()}分${seconds.toInt()}秒"
                    } else if (seconds >= 1) {
                        "${seconds.toInt()}秒"
                    } else "${it.toInt()}秒"
                }
            }
        }
    }
}
