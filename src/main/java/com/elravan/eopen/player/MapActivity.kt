/*
 * Shows a list of places as markers on an AMap map, with a horizontal city row and a paged banner
 * underneath, in display mode 0 (DEFAULT_MODE) or 1. initViews reads the starting mode from the
 * intent, configures the map and banners, and observes the view model's list result. Each result
 * refills markerModels and adapterItems, then posts addMarkers to the map view, which builds one
 * marker view per place that has coordinates and hands it to a callback that runs once the cover
 * image loads. The maps keyed by list index are later read by selectMarker. switchMode clears
 * everything and requests the list for the chosen mode.
 */
package com.elravan.eopen.player

import app.dispatch.DispatchLambda
import app.dispatch.MultiTypeAdapter
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.BarUtils
import com.elravan.eopen.databinding.ActivityMapBinding
import com.elravan.eopen.databinding.LayoutMapDkMarkViewBinding
import com.elravan.eopen.databinding.LayoutMapDkMarkViewSelectedBinding
import com.elravan.eopen.databinding.LayoutMapMarkViewBinding
import com.elravan.eopen.databinding.LayoutMapMarkViewSelectedBinding
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.MapMarkModel
import com.elravan.lib_base.util.setNoFastClickListener
import com.elravan.lib_base.util.loadDownload
import com.elravan.lib_base.util.PublishUtils
import com.didi.drouter.annotation.Router
import com.jeremyliao.liveeventbus.LiveEventBus
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.player.callbacks.MapLoadedHandler
import app.player.callbacks.MapMarkerClickListener
import app.player.callbacks.MapObserver
import app.player.callbacks.MarkerAddTask

@Router(path = "/activity/map")
class MapActivity : BaseActivity<PlayViewModel, ActivityMapBinding>() {

    /**
     * Places of the current list in received order; an index into this list is the key of the
     * three maps below.
     */
    @JvmField
    val markerModels = ArrayList<MapMarkModel>()
    /**
     * Backing list of markerAdapter, holding MapCityModel entries; it is rebuilt on every list
     * result and emptied by clearMarkers.
     */
    val adapterItems = ArrayList<Any>()
    /**
     * Map markers keyed by list index; selectMarker walks every entry to restore its normal icon.
     */
    @JvmField
    val markerMap = LinkedHashMap<Int, Marker>()
    /**
     * Normal, unselected icon per list index, used by selectMarker to reset each marker before one
     * is highlighted.
     */
    val markerIconMap = LinkedHashMap<Int, BitmapDescriptor>()
    /**
     * Coordinates per list index, present only for places whose latLon parsed; selectMarker zooms
     * to the entry at markerPosition, so the marker's stored "position" must be this index.
     */
    val markerLatLngMap = LinkedHashMap<Int, LatLng>()

    /**
     * Index of the last selected marker, read from the "position" entry of the marker's object.
     */
    var markerPosition = 0
    /**
     * Nullable because initViews assigns it from intent?.getIntExtra, which yields null when there
     * is no intent.
     */
    @JvmField
    var displayMode: Int? = DEFAULT_MODE
    /**
     * Shares adapterItems by reference, so the list observer calls notifyDataSetChanged after
     * changing it.
     */
    val markerAdapter = MultiTypeAdapter(this, adapterItems, 23)

    /** Restores every marker's normal icon, then shows the clicked one as selected and moves the camera to it. */
    fun selectMarker(marker: Marker?) {
        // Markers without an attached object are ignored, so clicking one leaves every icon
        // unchanged.
        if (marker != null && marker.`object` != null) {
            // One options object (z-index 10, centred anchor) is applied to every marker during
            // the reset and passed on to the selected-icon callback.
            val options = MarkerOptions().zIndex(10.0f).anchor(0.5f, 0.5f)
            for ((position, item) in markerMap) {
                item.setIcon(markerIconMap[position])
                item.setMarkerOptions(options)
            }
            @Suppress("UNCHECKED_CAST")
            val data = marker.`object` as MutableMap<String, String>
            // The object must hold a numeric "position"; the !! and toInt throw if it is missing
            // or not a number.
            markerPosition = data["position"]!!.toInt()
            // "bean" holds the place as JSON; when it is null or empty, the icons stay reset and
            // neither a selected view nor a camera move happens.
            val bean = data["bean"]
            if (!bean.isNullOrEmpty()) {
                val model = GsonUtils.fromJson(bean, MapMarkModel::class.java)
                if (displayMode == DEFAULT_MODE) {
                    // The selected view is filled here and handed with the marker and options to
                    // the callback that runs after the cover loads, so the selected look appears
                    // only once the image is ready.
                    val selectedBinding = LayoutMapMarkViewSelectedBinding.inflate(layoutInflater)
                    // Falls back to "city-landmark" when the title is null or empty, e.g. city "A"
                    // and landmark "B" give "A-B".
                    selectedBinding.tvTitle.text = if (model.title.isNullOrEmpty()) {
                        "${model.city}-${model.landmark}"
                    } else {
                        model.title
                    }
                    selectedBinding.ivHeader.loadDownload(
                        model.cover,
                        loadSuccess = { DispatchLambda(selectedBinding, marker, options, 8)() }
                    )
                    // The camera moves right away to zoom 18 on the stored coordinates, without
                    // waiting for the image.
                    binding.mv.map?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(markerLatLngMap[markerPosition], 18.0f)
                    )
                } else if (displayMode == DEFAULT_MODE + 1) {
                    // The mode 1 selected layout has no title, only the cover image.
                    val selectedBinding = LayoutMapDkMarkViewSelectedBinding.inflate(layoutInflater)
                    selectedBinding.ivHeader.loadDownload(
                        model?.cover,
                        loadSuccess = { DispatchLambda(selectedBinding, marker, options, 9)() }
                    )
                    binding.mv.map?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(markerLatLngMap[markerPosition], 18.0f)
                    )
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding = ActivityMapBinding.inflate(inflater)

    override fun initViews() {
        PublishUtils.INSTANCE.clear()
        binding.clBack.setNoFastClickListener { finish() }
        // The mode arrives in the "intent_param_position" extra and defaults to DEFAULT_MODE when
        // absent.
        displayMode = intent?.getIntExtra("intent_param_position", DEFAULT_MODE)
        (binding.viewTop.layoutParams as LinearLayout.LayoutParams).let {
            // The top spacer is made as tall as the status bar so the content starts below it.
            it.height = BarUtils.getStatusBarHeight()
            binding.viewTop.layoutParams = it
        }
        binding.rv.adapter = markerAdapter
        binding.rv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Set before the map is used, so the AMap location client does not download its
        // coordinate-conversion library.
        AMapLocationClientOption.setDownloadCoordinateConvertLibrary(false)
        val settings = binding.mv.map?.uiSettings
        settings?.apply {
            isZoomGesturesEnabled = true
            isRotateGesturesEnabled = true
            isScaleControlsEnabled = false
            isZoomControlsEnabled = false
            isMyLocationButtonEnabled = false
            logoPosition = 0
        }
        // Each result replaces the whole screen state in this order: data lists, visibility,
        // posted marker creation, adapter refresh, then the banner pages.
        viewModel.mapMarkListResult.observe(this) { result ->
            markerModels.clear()
            adapterItems.clear()
            markerModels.addAll(result)
            // The row under the map picks a city: all cities first, then each city once.
            if (result.isNotEmpty()) adapterItems.add(com.elravan.lib_base.net.data.model.MapCityModel(MapMarkModel(city = "全部"), true))
            result.distinctBy { it.city }.forEach { adapterItems.add(com.elravan.lib_base.net.data.model.MapCityModel(it, false)) }
            // An empty list hides both banners and the city row; otherwise only the banner of the
            // current mode and the city row are shown.
            if (result.isEmpty()) {
                binding.bannerLD.visibility = View.GONE
                binding.bannerDK.visibility = View.GONE
                binding.rv.visibility = View.GONE
            } else {
                binding.bannerLD.visibility = if (displayMode == DEFAULT_MODE) View.VISIBLE else View.GONE
                binding.bannerDK.visibility = if (displayMode == DEFAULT_MODE) View.GONE else View.VISIBLE
                binding.rv.visibility = View.VISIBLE
            }
            // Posting defers marker creation until the map view's message queue runs, after this
            // observer has returned.
            binding.mv.post {
                addMarkers()
            }
            markerAdapter.notifyDataSetChanged()
            // The banner of the mode shows the same places, one page each.
            if (displayMode == DEFAULT_MODE) binding.bannerLD.setBannerData(crkj.eopen.R.layout.layout_ld_banner_item, result)
            else binding.bannerDK.setBannerData(crkj.eopen.R.layout.layout_dk_banner_item, result)
        }
        // Both banners get their listeners once here and keep them across mode switches; only
        // visibility decides which banner is in use.
        binding.bannerLD.loadImage(app.player.callbacks.MapBannerHandler(this, 1))
        binding.bannerLD.setOnItemClickListener(app.player.callbacks.MapBannerHandler(this, 1))
        binding.bannerLD.setOnPageChangeListener(app.player.callbacks.MapPageListener(this))
        binding.bannerDK.loadImage(app.player.callbacks.MapBannerHandler(this, 0))
        binding.bannerDK.setOnItemClickListener(app.player.callbacks.MapBannerClickListener(this))
        binding.bannerDK.setOnPageChangeListener(app.player.callbacks.MapPageChangeListener(this))
        LiveEventBus.get<Any?>("event_theme_publish_success").observe(this, MapObserver(this, 0))
        LiveEventBus.get<Any?>("event_theme_delete_success").observe(this, MapObserver(this, 1))
        // displayMode is set before switchMode, so the next list result and addMarkers already see
        // the new mode.
        binding.tvLD.setNoFastClickListener {
            displayMode = DEFAULT_MODE
            switchMode(displayMode)
        }
        binding.tvDK.setNoFastClickListener {
            displayMode = DEFAULT_MODE + 1
            switchMode(displayMode)
        }
        binding.mv.map.setOnMarkerClickListener(MapMarkerClickListener(this))
        binding.mv.map.setOnMapLoadedListener(MapLoadedHandler(0, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Singleton.mMarkByteArray = null
        // The AMap MapView must receive the activity lifecycle calls; this and the overrides below
        // forward create, pause, resume, save and destroy.
        binding.mv.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Overlays are removed before the view is destroyed, then the cached markers, icons and
        // coordinates are dropped.
        binding.mv.map.clear()
        binding.mv.onDestroy()
        markerMap.clear()
        markerIconMap.clear()
        markerLatLngMap.clear()
        super.onDestroy()
    }

    override fun onPause() {
        binding.mv.onPause()
        super.onPause()
    }

    override fun onResume() {
        binding.mv.onResume()
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mv.onSaveInstanceState(outState)
    }

    /**
     * Empties all place data, hides the banners and the city row, and removes every overlay from
     * the map, leaving an empty screen until the next list result.
     */
    fun clearMarkers() {
        markerModels.clear()
        adapterItems.clear()
        markerLatLngMap.clear()
        markerMap.clear()
        markerIconMap.clear()
        binding.bannerLD.visibility = View.GONE
        binding.bannerDK.visibility = View.GONE
        binding.rv.visibility = View.GONE
        binding.mv.map.clear()
    }

    /**
     * latLon is a "lat,lon" string, e.g. "31.2,121.5" gives LatLng(31.2, 121.5); places with a
     * null or empty latLon are skipped, but the index still counts, so keys always match
     * markerModels positions.
     */
    fun addMarkers() {
        markerModels.forEachIndexed { index, marker ->
            val pair = marker.latLon?.let { latLon ->
                if (latLon.isNotEmpty()) {
                    val data = latLon.split(",")
                    val latitude = data[0].toDouble()
                    val longitude = data[1].toDouble()
                    latitude to longitude
                } else {
                    null
                }
            }
            if (pair != null) {
                val latLng = LatLng(pair.first, pair.second)
                markerLatLngMap[index] = latLng
                if (displayMode == DEFAULT_MODE) {
                    val markViewBinding = LayoutMapMarkViewBinding.inflate(layoutInflater)
                    markViewBinding.tvTitle.apply {
                        text = if (marker.title.isNullOrEmpty()) {
                            "${marker.city}-${marker.landmark}"
                        } else {
                            marker.title
                        }
                    }
                    // The marker is added only in the load callback, which gets the index, model,
                    // coordinates and mode flag 0; markers can therefore appear in image-load
                    // order.
                    markViewBinding.ivHeader.loadDownload(
                        marker.cover,
                        loadSuccess = MarkerAddTask(markViewBinding, index, marker, latLng, this, 0)
                    )
                } else if (displayMode == DEFAULT_MODE + 1) {
                    val markViewBinding = LayoutMapDkMarkViewBinding.inflate(layoutInflater)
                    markViewBinding.ivHeader.loadDownload(
                        marker.cover,
                        loadSuccess = MarkerAddTask(markViewBinding, index, marker, latLng, this, 1)
                    )
                }
            }
        }
    }

    /**
     * Shows loading, clears the screen and disables the tab of the chosen mode; e.g. 1 enables
     * tvLD, disables tvDK and calls getMapDKList, and any value other than 0, null included, takes
     * that same request branch.
     */
    fun switchMode(newDisplayMode: Int?) {
        showLoading()
        clearMarkers()
        binding.tvLD.isEnabled = newDisplayMode != DEFAULT_MODE
        binding.tvDK.isEnabled = newDisplayMode != (DEFAULT_MODE + 1)
        if (newDisplayMode != DEFAULT_MODE) {
            viewModel.getMapDKList()
        } else {
            viewModel.getMapLDList()
        }
    }

    companion object {
        /**
         * Mode 1 is written as DEFAULT_MODE + 1 throughout.
         */
        const val DEFAULT_MODE = 0
    }
}
