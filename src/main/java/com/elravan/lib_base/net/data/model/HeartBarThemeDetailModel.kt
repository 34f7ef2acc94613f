/*
 * Holds one theme's counters, user flag, images and media info, all serializable.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

@Keep
data class HeartBarThemeDetailModel(
    var likeCounts: Int? = 0,//点赞
    var collectCounts: Int? = 0,//收藏
    val commentCounts: Int?,//评价数
    val userFlag: HeartBarUserFlagModel?,
    val imagesInfo: ArrayList<HeartBarImageModel>?,
    val mediaInfo: HeartBarVideoModel?
) : Serializable
