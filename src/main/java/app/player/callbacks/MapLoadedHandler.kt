/*
 * Runs once the AMap view finishes loading, for either the main map screen or the theme-detail
 * dialog, chosen by kind, with target cast to match. A kind and target that don't match throw
 * ClassCastException. For kind 0 it reapplies the activity's stored displayMode. For the dialog it
 * saves the map in dialog.aMap and sets gestures and controls. It then centres by dialog.type:
 * type 0 centres on the dialog's location with a pin and a re-centre button, and type 1 centres on
 * the territory's latLon with a custom marker view and a refresh button.
 */
package app.player.callbacks

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.elravan.eopen.databinding.LayoutMapMarkViewBinding
import com.elravan.eopen.player.MapActivity
import com.elravan.eopen.player.dialog.ThemeDetailMapDialog
import com.elravan.lib_base.util.loadDownload
import com.elravan.lib_base.util.setNoFastClickListener
import crkj.eopen.R

/**
 * 地图加载完成回调。kind=0 对应 MapActivity 主地图, 其他对应 ThemeDetailMapDialog;
 * [target] 为对应的 Activity/Dialog。
 */
class MapLoadedHandler(
    private val kind: Int,
    private val target: Any
) : AMap.OnMapLoadedListener {

    override fun onMapLoaded() {
        if (kind == 0) {
            val activity = target as MapActivity
            // The mode switch waits until the map has loaded, reapplying whatever displayMode the
            // activity holds at that moment.
            activity.switchMode(activity.displayMode)
            return
        }
        val dialog = target as ThemeDetailMapDialog
        // aMap is assigned before anything else, so the safe calls below and the dialog's own code
        // can reach the map through dialog.aMap.
        dialog.aMap = dialog.binding.mv.map
        dialog.aMap?.uiSettings?.apply {
            isZoomGesturesEnabled = true
            isScrollGesturesEnabled = true
            isRotateGesturesEnabled = true
            isScaleControlsEnabled = false
            isZoomControlsEnabled = false
            isMyLocationButtonEnabled = false
            logoPosition = 0
        }
        // 0: 以当前定位为中心; 1: 以领地坐标为中心
        if (dialog.type == 0) {
            // When location is null, both blocks are skipped and ivMapLocate stays hidden.
            // Otherwise the first block jumps the camera and the second animates to the same point
            // at zoom 18, so the final view is the same.
            dialog.location?.let { it ->
                val latLng = LatLng(it.latitude, it.longitude)
                dialog.aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
            }
            dialog.location?.let { it ->
                val latLng = LatLng(it.latitude, it.longitude)
                val markerOptions = MarkerOptions().apply {
                    position(latLng)
                    icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_mark))
                    anchor(0.5f, 0.5f)
                }
                dialog.aMap?.addMarker(markerOptions)
                dialog.aMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
                // The re-centre button goes back to the latLng captured here, not to a newly
                // fetched location.
                dialog.binding.ivMapLocate.visibility = View.VISIBLE
                dialog.binding.ivMapLocate.setNoFastClickListener {
                    dialog.aMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
                }
            }
        } else if (dialog.type == 1) {
            dialog.binding.ivMapRefresh.visibility = View.VISIBLE
            dialog.targetIcon = BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_mark)
            // Refresh only calls dialog.getLocation(); the camera and the marker here are not
            // touched.
            dialog.binding.ivMapRefresh.setNoFastClickListener { dialog.getLocation() }
            dialog.territoryInfo?.let {
                it.latLon?.let { latLon ->
                    if (latLon.isNotEmpty()) {
                        // latLon must read "latitude,longitude": "30.5,114.3" gives LatLng(30.5,
                        // 114.3). A value without a comma, or with a part that is not a number,
                        // throws.
                        val targetLatLon = latLon.split(",")
                        val targetLatitude = targetLatLon[0].toDouble()
                        val targetLongitude = targetLatLon[1].toDouble()
                        // This local target hides the constructor's target inside the block.
                        val target = LatLng(targetLatitude, targetLongitude)
                        dialog.targetLatLng = target
                        dialog.aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 16f))
                        // The marker layout is inflated with the host activity's inflater, so
                        // dialog.context must be an AppCompatActivity.
                        val dk =
                            LayoutMapMarkViewBinding.inflate((dialog.context as AppCompatActivity).layoutInflater)
                        dk.tvTitle.text = it.title
                        // The marker is built in the load callback because fromView captures the
                        // view as drawn at that moment. Removing the previous targetMarker first
                        // keeps a single territory marker when this runs again.
                        dk.ivHeader.loadDownload(dialog.address) {
                            val descriptor = BitmapDescriptorFactory.fromView(dk.root)
                            val options =
                                MarkerOptions().position(target).icon(descriptor).anchor(0.5f, 0.8f)
                            dialog.targetMarker?.remove()
                            dialog.targetMarker = dialog.aMap?.addMarker(options)
                        }
                    }
                }
            }
        }
    }
}
