/*
 * A deferred action that turns an already filled marker layout into a map marker for MapActivity.
 * invoke captures binding.root as an icon and adds a draggable marker tagged with its index and
 * model. It records the marker and the icon under that index in the activity's maps. The task
 * whose index is the last position of markerModels selects the marker stored at index 0.
 */
package app.player.callbacks

import androidx.viewbinding.ViewBinding
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.blankj.utilcode.util.GsonUtils
import com.elravan.eopen.databinding.LayoutMapDkMarkViewBinding
import com.elravan.eopen.databinding.LayoutMapMarkViewBinding
import com.elravan.eopen.player.MapActivity
import com.elravan.lib_base.net.data.model.MapMarkModel

/**
 * 用 [binding] 的视图生成地图标记并记录到 MapActivity; 最后一个标记加入后选中第一个。
 * [kind] 必须与 binding 的实际类型匹配 (0 为 LayoutMapMarkViewBinding, 其他为 LayoutMapDkMarkViewBinding)。
 */
class MarkerAddTask(
    private val binding: ViewBinding, private val index: Int, private val model: MapMarkModel,
    private val position: LatLng, private val activity: MapActivity, private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        // The casts only check that binding matches kind and their results are unused; a mismatch
        // throws ClassCastException.
        if (kind == 0) {
            binding as LayoutMapMarkViewBinding
        } else {
            binding as LayoutMapDkMarkViewBinding
        }
        val icon = BitmapDescriptorFactory.fromView(binding.root)
        val objectMap = mutableMapOf<String, String>()
        // The marker carries its index as a string and the full model as JSON through setObject.
        objectMap["position"] = index.toString()
        objectMap["bean"] = GsonUtils.toJson(model)
        val markerOptions =
            MarkerOptions().position(position).zIndex(10f).icon(icon).anchor(0.5f, 0.5f)
                .draggable(true)
        val marker = activity.binding.mv.map.addMarker(markerOptions) as Marker
        marker.setObject(objectMap)
        activity.markerMap[index] = marker
        // icon!! throws if fromView returned null.
        activity.markerIconMap[index] = icon!!
        // With 5 models, the task with index 4 selects markerMap[0], which is null if the marker
        // for index 0 has not been added yet.
        if (index == activity.markerModels.size - 1)
            activity.selectMarker(activity.markerMap[0])
    }
}
