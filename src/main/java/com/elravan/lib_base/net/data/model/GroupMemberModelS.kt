/*
 * Pairs a nullable member with a mutable selection flag.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GroupMemberModelS (
    val content: GroupMemberModel?,
    var selected: Boolean
) : Serializable
