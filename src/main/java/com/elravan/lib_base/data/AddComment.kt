/*
 * Serializable record pairing a CommentParentModel with its list position and theme id; both may
 * be null.
 */
package com.elravan.lib_base.data

import androidx.annotation.Keep
import com.elravan.lib_base.net.data.model.CommentParentModel
import java.io.Serializable

@Keep
data class AddComment(
    var position: Int? = 0,
    var themeId: String? = "",
    val model: CommentParentModel?
) : Serializable
