/*
 * Carries one invite application: applicant fields, a status that callers may change, and a list
 * of user entries.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep

import java.io.Serializable
import java.util.ArrayList

@Keep
data class InviteApplyModel(
    val applyId: String,
    val applyUid: String,
    val applyAlias: String,
    val applyUserAvatar: String,
    val applyDesc: String,
    var status: Int,
    val userInfos: ArrayList<InviteApplyUserInfoModel>
):Serializable
