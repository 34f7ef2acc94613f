/*
 * Holds a user's counts and a money value kept as a String; every field is nullable with no
 * default.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserStatisticsModel(
    val friendCounts: Int?,
    val followCounts: Int?,
    val fansCounts: Int?,
    val likeCounts: Int?,
    val territoryCounts: Int?,
    val checkInCounts: Int?,
    val money: String?
) : Serializable
