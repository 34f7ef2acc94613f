/*
 * Holds one media post as a serializable record: author and theme ids, text and location fields,
 * nested media, image, lock and user details, and engagement counters, most of them mutable after
 * construction.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops shrinking tools from removing or renaming the class and its members. Every property
 * is nullable; city and landmark default to an empty string and most counters to zero, but
 * viewCounts has no default.
 */
@Keep
data class MediaModel(
        val themeId: String?,
        val userId: String?,
        var territoryId: String?,
        var title: String?,
        var topic: String?,
        var content: String?,
        var ipLocation: String?,
        var city: String? = "",
        var landmark: String? = "",
        var createTime: String?,
        var fileType: Int?,

        var type: Int? = 0,
        var lockDetail: LockDetailModel?,

        var mediaInfo: MediaInfoModel?,
        var imagesInfo: MutableList<MediaImageInfoModel>?,
        var userFlag: MediaUserFlagModel?,

        var viewCounts: Int?,
        var likeCounts: Int? = 0,
        var collectCounts: Int? = 0,
        var forwardCounts: Int? = 0,
        var commentCounts: Int? = 0,
        var sharedScope: Int? = 0,       //分享范围
        var audioCounts: Int? = 0,
        var cover: String?,
        val userInfo: MediaUserInfoModel?,
        val territoryInfo: MediaTerritoryInfoModel?,
        val enableExtractText: Boolean? = false,
) : Serializable
