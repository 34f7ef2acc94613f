/*
 * Serializable data for one map mark that can be built with no arguments, since every field is
 * nullable and defaults to an empty string or zero. It also serves as an XBanner item.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import com.stx.xhb.androidx.entity.BaseBannerInfo
import java.io.Serializable

@Keep
data class MapMarkModel(
    val territoryId: String? = "",
    val checkInId: String? = "",
    val linkIdx: Int? = 0,
    val latLon: String? = "",
    val cover: String? = "",
    val coverMax: String? = "",
    val city: String? = "",
    val landmark: String? = "",
    val themeCounts: Int? = 0,
    val title: String? = "",
    val createTime: String? = ""
) :
    Serializable, BaseBannerInfo {
    /**
     * Returns an empty string, not cover or coverMax, so the banner gets no image from this model.
     */
    override fun getXBannerUrl(): Any {
        return ""
    }

    override fun getXBannerTitle(): String {
        return ""
    }
}
