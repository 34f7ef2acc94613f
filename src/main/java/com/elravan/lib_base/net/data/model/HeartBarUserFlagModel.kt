/*
 * Holds four nullable Int flags, each defaulting to 0, so a no-argument constructor works; only
 * isBlock is read-only after construction.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HeartBarUserFlagModel(
    // 是否点赞
    var isLike: Int? = 0,
    // 是否收藏
    var isCollect: Int? = 0,
    // 是否关注
    var isFollow: Int? = 0,
    // 是否拉黑
    val isBlock: Int? = 0,
) : Serializable
