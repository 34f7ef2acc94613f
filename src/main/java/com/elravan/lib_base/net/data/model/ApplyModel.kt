/*
 * Holds one apply record; every field is nullable and only applyStatus can be changed after
 * construction.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ApplyModel(
    val applyId:String?,
    val friendId:String?,
    val alias:String?,
    val avatarUrl:String?,
    val applyDesc:String?,
    var applyStatus:Int?=0,
    val isMyApply:Int?,
    val applyTime:String?
):Serializable
