/*
 * Carries a group's members, name, member count, integer flags, notice, manager detail and avatar
 * URL as one serializable value.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Most fields default to an empty list, empty string or zero, but managerDetail, addConfirmed,
 * isThemeLock and avatarUrl have no default, so every constructor call must pass them.
 */
@Keep
data class GroupInfoModel(
    val groupMembers:ArrayList<GroupMemberModel>? = arrayListOf(),
    var groupName:String? = "",
    var membersCount:Int? = 0,
    var hasNamed:Int? = 0,
    var isManager:Int? = 0,
    var isOwner:Int? = 0,
    var groupNotice:String? = "",
    var managerDetail:ManagerDetailModel?,
    var myGroupName:String?  = "",
    var isShowGroupName:Int? = 0,
    var addConfirmed:Int?,
    var isThemeLock:Int?,
    var avatarUrl:String?
): Serializable
