/*
 * Holds one comment and its replies, nesting further instances in childCommentList so that a whole
 * comment tree serializes together.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Every parameter has a default, so an empty instance can be built.
 */
@Keep
data class CommentParentModel(
    val commentId: String? = "",
    var pid: String = "",
    var content: String = "",
    var userInfo: CommentUserInfoModel = CommentUserInfoModel(),
    var likeCounts: Int = 0,
    var myLike: Int = 0,
    var isAuthor: Int = 0,
    var recoverAlias: String = "",
    var ipLocation: String = "",
    var commentTime: String = "",
    var childCommentCount: Int = 0,
    var childCommentList: ArrayList<CommentParentModel> = arrayListOf(),
    var pageNum: Int = 0
) : Serializable
