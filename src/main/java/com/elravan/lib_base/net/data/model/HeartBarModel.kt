/*
 * Describes one heart bar entry with nullable text, user and location fields, plus a nested theme
 * detail and comment summary, all serializable and kept from shrinking.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HeartBarModel(
    val themeId: String?,
    val content: String?,
    val cover: String?,
    val city: String?,
    val landmark: String?,
    val fileType: Int?,
    val sharedScope: Int?,
    val userId: String?,
    val alias: String?,
    val remarkName: String?,
    val avatar: String?,
    val createTime: String?,
    val themeDetail: HeartBarThemeDetailModel?,
    val commentSummary: HeartBarCommentModel?
) : Serializable
