/*
 * Serializable holder for publish and mark counts. Only remainingNum has a default, which is zero.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Mark(
    val hasPublished: Int?,
    val markCount: Int?,
    val totalCount: Int?,
    val remainingNum: Int? = 0,
) : Serializable
