/*
 * Wraps one page of wall entries with a total and a hasNextPage flag, plus two single entries.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DKWallModel(
    val total: String? = "",
    val list: ArrayList<DKWallItemModel>?,
    val hasNextPage: Boolean?,
    val currentCheckInWall: DKWallItemModel?,
    val checkInSimilar: DKWallItemModel?
) : Serializable
