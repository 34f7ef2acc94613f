/*
 * One group member; owner and admin flags are nullable Ints defaulting to 0, not Booleans.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GroupMemberModel(
    val userId: String? = "",
    var name: String? = "",
    var avatarUrl: String? = "",
    var isOwner: Int? = 0,
    var isAdmin: Int? = 0
) : Serializable {}
