/*
 * A uid and alias pair listed by each invite application.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class InviteApplyUserInfoModel(
    val uid: String,
    val alias: String
):Serializable
