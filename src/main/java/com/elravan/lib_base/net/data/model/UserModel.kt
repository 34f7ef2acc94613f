/*
 * Carries user and group fields in one class; most Strings are nullable but default to empty,
 * flags are Ints, and avatarUrls starts as a new empty list.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserModel(
    val friendId: String? = "",
    val userId: String? = "",
    var avatarUrl: String? = "",
    var avatar: String? = "",
    var remarkName: String? = "",
    var alias: String? = "",
    val nameLetter: String = "",
    val isTop: Int = 0,
    val groupId: String? = "",
    val sendId: String? = "",
    var groupName: String? = "",
    val matchContains: String = "",
    val isGroupMember: Int = 0,
    // 成员头像
    val avatarUrls: ArrayList<String> = ArrayList(),
    var isMutualAttention: Int? = 1,
    var isFollowing: Int? = 1
) : Serializable
