/*
 * Serializable image entry holding cover flag, file keys, sort value and metadata. fileKey and
 * originalFileKey default to empty strings, and it works as an XBanner item.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import com.stx.xhb.androidx.entity.BaseBannerInfo
import java.io.Serializable

@Keep
data class MediaImageInfoModel(
    val isCover: Int?,
    val fileKey: String? = "",
    val originalFileKey: String? = "",
    val sort: String?,
    val metadata: HeartBarMetaDataModel?
) :
    Serializable, BaseBannerInfo {
    /**
     * Both banner getters return empty strings, not fileKey.
     */
    override fun getXBannerUrl(): Any {
        return ""
    }

    override fun getXBannerTitle(): String {
        return ""
    }
}
