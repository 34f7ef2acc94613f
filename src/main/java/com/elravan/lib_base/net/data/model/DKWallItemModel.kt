/*
 * Carries one check-in wall entry; every field is nullable, and all but userInfo have defaults.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DKWallItemModel(
    val checkInId: String? = "",
    val message: String? = "",
    val cover: String? = "",
    val userInfo: DKWallItemInfoModel?,
    val similarity: Int? = 0,
    val overlappingCount: Int? = 0
) : Serializable
