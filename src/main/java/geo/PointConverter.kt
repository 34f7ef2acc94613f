package geo

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint

/** Points of the search SDK (LatLonPoint) as map points (LatLng). */
object PointConverter {
    fun toLatLng(point: LatLonPoint): LatLng = LatLng(point.latitude, point.longitude)
}
