/*
 * Handles three kinds of routed picker results for the publish screen, chosen by the mode given at
 * construction: a picked location, a picked video or a picked video cover. Location results are
 * parsed into a PoiItemV2 and shown as city·landmark, while media results are parsed as a
 * SelectMediaModel list. The video and cover branches share activity.coverMediaList. A non-empty
 * cover list keeps the video branch from replacing the preview with the video's first frame.
 */
package app.ui.actions

import android.content.Intent
import android.view.View
import com.amap.api.services.core.PoiItemV2
import com.blankj.utilcode.util.GsonUtils
import com.elravan.eopen.databinding.ActivityPublishBinding
import com.elravan.eopen.publish.publish.PublishBaseActivity
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.SelectMediaModel
import com.elravan.lib_base.util.getFirstFrameOfVideo
import com.elravan.lib_base.util.load
import com.didi.drouter.router.RouterCallback
import com.google.gson.reflect.TypeToken

class PublishResultHandler(private val activity: PublishBaseActivity<*>, private val mode: Int) :
    RouterCallback.ActivityCallback() {
    private val binding: ActivityPublishBinding
        get() = activity.binding as ActivityPublishBinding

    override fun onActivityResult(i: Int, intent: Intent?) {
        // Only 0 and 1 are matched exactly; every other mode value is handled as a cover result.
        when (mode) {
            //选择位置
            0 -> {
                if (i == -1) {
                    val string = intent?.getStringExtra("intent_param_selected_location")?:""
                    if (string.isNotEmpty()) {
                        val poiItem: PoiItemV2? = GsonUtils.fromJson(string, PoiItemV2::class.java)
                        // Skipped when Gson yields null. Otherwise city and landmark are stored on
                        // the activity, so cityName "A" and title "B" show as "A·B".
                        poiItem?.run {
                            activity.city=this.cityName
                            activity.landmark=this.title
                            binding.tvLocation.visibility=View.VISIBLE
                            binding.tvLocation.text="${activity.city}·${activity.landmark}"
                        }
                    }
                }
            }
            //发布视频
            1 -> {
                if (i == -1) {
                    val string = intent?.getStringExtra("intent_param_url")?:""
                    if (string.isNotEmpty()) {
                        val selectedMediaList: ArrayList<SelectMediaModel> = GsonUtils.fromJson(
                            string,
                            SelectMediaListToken().type
                        )
                        if (selectedMediaList.isNotEmpty()) {
                            // Same reset as the media handler: merge result set to 0, edit flag
                            // cleared, and the shared list replaced by the new picks, each of
                            // which must have non-null media.
                            Singleton.mergeVideoResult.postValue(0)
                            activity.editFlag = ""
                            Singleton.mSelectImageList.clear()
                            Singleton.mSelectImageList.addAll(selectedMediaList.map { it.media!! })
                            //未选封面时用视频首帧作封面
                            if (activity.coverMediaList.isNullOrEmpty()) {
                                binding.ivPicCover.load(getFirstFrameOfVideo(Singleton.mSelectImageList[0]?.realPath))
                            }
                        }
                    }
                }
            }
            //选择视频封面
            else -> {
                if (i == -1) {
                    // No empty default here; isNullOrEmpty rejects both a missing and an empty
                    // extra.
                    val string = intent?.getStringExtra("intent_param_url")
                    if (!string.isNullOrEmpty()) {
                        val selectedMediaList: ArrayList<SelectMediaModel> = GsonUtils.fromJson(
                            string,
                            object : TypeToken<List<SelectMediaModel>>() {}.type
                        )
                        if (selectedMediaList.isNotEmpty()) {
                            // Replaces any previous cover, and the preview loads the first picked
                            // item's realPath.
                            activity.coverMediaList.clear()
                            activity.coverMediaList.addAll(selectedMediaList.map { it.media!! })
                            binding.ivPicCover.load(activity.coverMediaList[0].realPath)
                        }
                    }
                }
            }
        }
    }
}
