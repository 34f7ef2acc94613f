/*
 * Holds one theme activity entry as a Serializable value, with every field nullable: its text,
 * author details, comment ids and like state.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * commentStatus and similarityStatus default to 1 when omitted, and the four var fields, such as
 * isLike, can change after construction.
 */
@Keep
data class ThemeActionModel(
    val id: String?,
    val title: String?,
    val content: String?,
    val commentStatus: Int? = 1,
    val noticeType: Int?,
    val optionUid: String?,
    val alias: String?,
    val avatarUrl: String?,
    val createTime: String?,
    val fileType: Int?,
    val themeId: String?,
    val cover: String?,
    val body: String?,
    val commentBody: String?,
    val commentId: String?,
    val parentId: String?,
    val commentRootId: String?,
    val remarkName: String?,
    var isLike: Int?,
    var isMutualAttention: Int?,
    var checkInSimilarityId: String?,
    var similarityStatus: Int? = 1
) : Serializable
