package app.player.callbacks

import android.widget.ImageView
import com.elravan.lib_base.net.data.model.MediaImageInfoModel
import com.elravan.lib_base.util.load
import com.stx.xhb.androidx.XBanner

/** Fills one page of a post's image banner with that image. */
class BannerImageLoader : XBanner.XBannerAdapter {
    override fun loadBanner(model: Any?, view: android.view.View?, position: Int) {
        (view as? ImageView)?.load((model as MediaImageInfoModel?)?.fileKey)
    }
}
