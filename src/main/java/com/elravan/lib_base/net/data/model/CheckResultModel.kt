/*
 * Top-level check result: optional content plus a hit value.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CheckResultModel(

    val content: CheckResultContentModel?,
    val hit: Int?
) : Serializable
