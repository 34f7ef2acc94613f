package app.player.callbacks

import com.blankj.utilcode.util.GsonUtils
import com.didi.drouter.router.Request
import com.elravan.lib_base.net.data.model.MediaImageInfoModel

/** A tap on a banner page opens the post's images full screen, at that image, to view only. */
class BannerImageClick(private val images: List<MediaImageInfoModel>) : com.stx.xhb.androidx.XBanner.OnItemClickListener {
    override fun onItemClick(position: Int) {
        Request.build("/activity/preview/image")
            .putExtra("intent_param_position", position)
            .putExtra("intent_param_type", 0)
            .putExtra("intent_param_url", GsonUtils.toJson(images.map { it.originalFileKey ?: it.fileKey }))
            .start(null, null)
    }
}
