/*
 * Serializable record of a removed comment's position, theme id and curNum count.
 */
package com.elravan.lib_base.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DeleteComment(
    var position: Int? = 0,
    var themeId: String? = "",
    var curNum: Int? = 0
) : Serializable
