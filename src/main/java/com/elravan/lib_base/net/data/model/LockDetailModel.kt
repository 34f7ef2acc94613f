/*
 * All fields are nullable, so callers must handle missing values.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class LockDetailModel(
    val lockType:Int?,
    val currentUid:String?,
    val sendId:String?
):Serializable
