/*
 * Searches points of interest with the AMap PoiSearchV2 API, 10 results per page, by keyword and
 * near the home location when one is known. Results arrive asynchronously through a
 * PoiSearchListener built with this activity. keyword, pageIndex and poiQuery are shared state:
 * callers set keyword and pageIndex first, then call searchPois(), which reads both. Typing
 * restarts at page 1, load-more moves to the next page, and the screen opens with a search for the
 * home POI name.
 */
package com.elravan.eopen.publish.publish

import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.viewbinding.ViewBinding
import app.dispatch.MultiTypeAdapter
import com.amap.api.services.poisearch.PoiSearchV2
import app.map.PoiSearchListener
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.elravan.eopen.databinding.ActivitySelectLocationBinding
import com.elravan.eopen.publish.viewmodel.PublishViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import com.amap.api.services.poisearch.PoiSearchV2.Query as PoiSearchQuery
import java.util.concurrent.ThreadPoolExecutor

@Router(path = "/activity/select/location")
class SelectLocationActivity : BaseActivity<PublishViewModel, ActivitySelectLocationBinding>() {

    companion object {
        const val defaultSelection = 0
    }

    val poiList = ArrayList<Any>()
    var keyword = ""
    var selectedPoiName = ""
    var pageIndex = 1
    private var poiQuery: PoiSearchQuery? = null
    val adapter = MultiTypeAdapter(this, poiList, 3)

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding =
        ActivitySelectLocationBinding.inflate(inflater)

    override fun initViews() {
        binding.vT.clClose.setNoFastClickListener {
            finish()
        }
        binding.vT.tvTitleCenter.text = "添加位置"
        binding.vT.vLine.visibility = View.VISIBLE
        binding.rv.adapter = adapter
        // Each new keyword searches again from page 1; clearing the field searches the places
        // around with an empty keyword.
        binding.et.addTextChangedListener {
            keyword = it.toString().trim()
            if (keyword != poiQuery?.queryString) {
                pageIndex = 1
                searchPois()
            }
        }
        // Load-more keeps the current keyword and asks for the next page; searchPois() rebuilds
        // the query from scratch each time.
        binding.refresh.setOnLoadMoreListener {
            pageIndex += 1
            searchPois()
        }
        Singleton.apply {
            // If a home POI name is known, it becomes both the selected name and the first search
            // keyword, so results appear before any typing.
            if (mHomeBDLocation?.poiName.isNullOrEmpty().not()) {
                selectedPoiName = mHomeBDLocation?.poiName ?: ""
                keyword = selectedPoiName
                searchPois()
            }
        }

        //设置光标在文字后面
        binding.et.post { binding.et.setSelection(binding.et.text?.length ?: 0) }
    }

    /**
     * 按关键字分页搜索位置
     */
    fun searchPois() {
        try {
            // A new query is made on every call. The empty category and city arguments leave the
            // keyword as the only filter.
            poiQuery = PoiSearchQuery(keyword, "", "")
            poiQuery?.setPageSize(10)
            // The home coordinates are attached only when a home location exists; otherwise the
            // search has no location.
            Singleton.mHomeBDLocation?.let { poiQuery?.location = LatLonPoint(it.latitude, it.longitude) }
            if (poiQuery != null) {
                // A page index below 1 is sent as page 1.
                poiQuery!!.pageNum = if (pageIndex > 0) pageIndex else 1
            }
            var queryTask: PoiSearchV2? = null

            // If the constructor throws, an AMapException is rethrown. Any other exception is only
            // printed, and queryTask stays null, so no search runs.
            try {
                queryTask = PoiSearchV2(this, poiQuery)
            } catch (e: Exception) {
                e.printStackTrace()
                if (e is AMapException)
                    throw e
            }

            // The listener is attached before searchPOIAsyn() so that it receives this request's
            // results.
            val callback = PoiSearchListener(this)
            queryTask?.let {
                queryTask.setOnPoiSearchListener(callback)
            }
            queryTask?.let {
                try {
                    // Errors thrown while starting the asynchronous search are printed and not
                    // passed on.
                    queryTask.searchPOIAsyn()
                } catch (e: Throwable) {
                    e.printStackTrace();
                }
            }
        } catch (e: Throwable) {
            throw e;
        }
    }
}
