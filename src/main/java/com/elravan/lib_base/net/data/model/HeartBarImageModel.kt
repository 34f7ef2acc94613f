/*
 * None of the five nullable fields has a default, so callers must pass each.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HeartBarImageModel(
    val originalFileKey : String?,
    val fileKey : String?,
    val isCover : Int?,
    val sort : Int?,
    val metadata : HeartBarMetaDataModel?,
) : Serializable {}
