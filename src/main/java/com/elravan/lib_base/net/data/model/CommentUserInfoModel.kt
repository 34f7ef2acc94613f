/*
 * Carries a commenter's id, alias, avatar and remark name, all nullable with empty-string
 * defaults.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CommentUserInfoModel(
    val userId: String? = "",
    val alias: String? = "",
    var userAvatar: String? = "",
    var remarkName: String? = ""
) : Serializable
