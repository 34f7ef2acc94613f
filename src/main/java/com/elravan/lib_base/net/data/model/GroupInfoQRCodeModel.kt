/*
 * Carries QR-code group details; each nullable field defaults to an empty list, empty string or
 * zero.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GroupInfoQRCodeModel(
    val avatarUrls: ArrayList<String>? = arrayListOf(),
    var isGroupMember: Int? = 0,
    var countMembers: Int? = 0,
    var sendId: String? = "",
    var groupId: String? = "",
    var groupName: String? = "",
) : Serializable
