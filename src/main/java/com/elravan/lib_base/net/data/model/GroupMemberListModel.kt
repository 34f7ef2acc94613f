/*
 * One page of group members, with a nullable flag for more pages.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GroupMemberListModel (
    val hasNextPage: Boolean?,
    val list: ArrayList<GroupMemberModel>?
        ) : Serializable{}
