/*
 * Holds one user's profile as a value object, where only alias, remarkName, avatarUrl and isFollow
 * can change after construction.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Serializing succeeds only if the nested models are also Serializable, and the defaults apply
 * only when an argument is omitted, not when null is passed.
 */
@Keep
data class UserInfoModel(
    val id: String?,
    val userId: String?,
    val isMy: Int?,
    val isFriend: Int?,
    var alias: String?,
    var remarkName: String?,
    val username: String?,
    val bizzId: String?,
    val city: String?,
    val district: String?,
    val backgroundImg: String?,
    val avatar: String?,
    var avatarUrl:String?,
    val territorialOverviews: ArrayList<TerritoryModel>? = ArrayList(),
    val ipCity: String?,
    var isFollow: Int?,
    val statistics: UserStatisticsModel?,
    val isBlock: Int?=0,
    val isMember: Int?=0,
    val userBenefitInfo: UserVipInfoModel?
) : Serializable
