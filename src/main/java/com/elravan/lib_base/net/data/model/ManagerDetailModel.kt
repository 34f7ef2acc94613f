/*
 * Two nullable Int settings default to 0 when omitted; groupManagerList must always be supplied.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep

import java.io.Serializable
import java.util.ArrayList

@Keep
data class ManagerDetailModel(
    var addConfirmed: Int? = 0,
    var onlyAdminModifyName: Int? = 0,
    var groupManagerList: ArrayList<GroupMemberModel>
):Serializable
