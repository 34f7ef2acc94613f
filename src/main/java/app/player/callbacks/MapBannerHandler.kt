/*
 * Adapts MapActivity's markerModels list to XBanner pages and turns a page tap into a route to the
 * theme list. loadBanner fills one page by position: kind 0 shows only cover, location and time,
 * and any other kind also shows title, theme count and an add button. Both methods index
 * activity.markerModels by the banner position, so the list must have an entry for every page or
 * the lookup throws.
 */
package app.player.callbacks

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.elravan.eopen.player.MapActivity
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.router.Request
import com.stx.xhb.androidx.XBanner
import crkj.eopen.R

/**
 * MapActivity 中 XBanner 的适配器与点击回调。
 * kind=0 只显示封面、位置与时间; 其他还显示标题、动态数量与添加按钮。
 */
class MapBannerHandler(private val activity: MapActivity, private val kind: Int) :
    XBanner.XBannerAdapter, XBanner.OnItemClickListener {

    /**
     * Views are found with safe calls, so a null view or a layout without an id skips that field;
     * the data comes from activity.markerModels at position, and item is not read.
     */
    override fun loadBanner(item: Any?, view: View?, position: Int) {
        if (kind == 0) {
            val ivCover = view?.findViewById<ImageView>(R.id.ivCover)
            val tvLocation = view?.findViewById<TextView>(R.id.tvLocation)
            val tvTime = view?.findViewById<TextView>(R.id.tvTime)
            val models = activity.markerModels
            ivCover?.load(models[position].coverMax)
            tvLocation?.text = "${models[position].city}·${models[position].landmark}"
            tvTime?.text = "${models[position].createTime}"
            return
        }
        val loadCover = view?.findViewById<ImageView>(R.id.ivCover)
        val loadPlus = view?.findViewById<ImageView>(R.id.ivAdd)
        val loadTitle = view?.findViewById<TextView>(R.id.tvTitle)
        val loadCount = view?.findViewById<TextView>(R.id.tvCount)
        val loadLocation = view?.findViewById<TextView>(R.id.tvLocation)
        val loadTime = view?.findViewById<TextView>(R.id.tvTime)
        val loadModels = activity.markerModels
        loadCover?.load(loadModels[position].coverMax)
        // A territory with no themes shows a grey prompt instead of its title: themeCounts 0 gives
        // "去发布个动态~" in _999CA1, and 3 gives the model's title in _212121; the count line still
        // shows "0个动态".
        if (loadModels[position].themeCounts == 0) {
            loadTitle?.text = "去发布个动态~"
            loadTitle?.setTextColor(ColorUtils.getColor(R.color._999CA1))
        } else {
            loadTitle?.text = loadModels[position].title
            loadTitle?.setTextColor(ColorUtils.getColor(R.color._212121))
        }
        loadCount?.text = "${loadModels[position].themeCounts}个动态"
        loadLocation?.text = "${loadModels[position].city}·${loadModels[position].landmark}"
        loadTime?.text = "${loadModels[position].createTime}"
        // The lambda captures this page's position, so a tap on the plus uses the territoryId of
        // the model bound here.
        loadPlus?.setNoFastClickListener {
            // The plus adds a post to this territory: the record screen opens for it.
            Request.build("/activity/record")
                .putExtra("intent_param_territory_id", loadModels[position].territoryId)
                .start(activity)
        }
    }

    /**
     * The territoryId is passed as the user id extra, and the title falls back to "city·landmark"
     * when themeCounts is 0, matching the page that showed the prompt instead of a title.
     */
    override fun onItemClick(position: Int) {
        Request.build("/activity/theme/list")
            .putExtra("intent_param_type", 0)
            .putExtra("intent_param_user_id", activity.markerModels[position].territoryId)
            .putExtra(
                "intent_param_location_string",
                "${activity.markerModels[position].city}·${activity.markerModels[position].landmark}"
            )
            .putExtra("intent_param_url", activity.markerModels[position].coverMax)
            .putExtra(
                "intent_param_title",
                if (activity.markerModels[position].themeCounts == 0) "${activity.markerModels[position].city}·${activity.markerModels[position].landmark}" else activity.markerModels[position].title
            )
            .start(null, null)
    }
}
