/*
 * Holds one member's nullable user id, alias, remark name and avatar URL as a serializable value.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FTFAddGroupMemberModel(
    val userId:String?,
    val alias:String?,
    val remarkName:String?,
    val avatarUrl:String?
): Serializable
