/*
 * Carries one count, curNum, which is mutable and defaults to 0.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DeleteCommentModel(
    var curNum: Int? = 0
) : Serializable
