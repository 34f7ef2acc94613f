package app.map

import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.elravan.eopen.publish.publish.SelectLocationActivity

/**
 * Results of the place search of the location picker: page 1 replaces the list, later pages are
 * appended; a page with fewer than 10 places ends the paging.
 */
class PoiSearchListener(private val activity: SelectLocationActivity) : PoiSearchV2.OnPoiSearchListener {
    override fun onPoiSearched(result: PoiResultV2?, code: Int) {
        activity.binding.refresh.finishLoadMore()
        // 1000 is the search SDK's success code.
        if (code != 1000 || result == null) {
            return
        }
        val pois = result.pois ?: arrayListOf()
        if (activity.pageIndex <= 1) {
            activity.poiList.clear()
        }
        activity.poiList.addAll(pois)
        activity.adapter.notifyDataSetChanged()
        if (pois.size < 10) {
            activity.binding.refresh.finishLoadMoreWithNoMoreData()
        }
    }

    override fun onPoiItemSearched(item: PoiItemV2?, code: Int) {}
}
