/*
 * Nullable comment count and list, defaulting to zero and an empty list.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HeartBarCommentModel(
    val count: Int? = 0,
    val comment: ArrayList<CommentParentModel>? = arrayListOf()
) : Serializable
