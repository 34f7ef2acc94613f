/*
 * Serializable pair of a theme id and a comment id, both nullable.
 */
package com.elravan.lib_base.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LikeComment(
    var themeId: String? = "",
    var commentId: String? = ""
) : Serializable
