/*
 * Carries code, msg, requestCode, requestId and token as nullable strings in one serializable
 * value.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class OneStepLoginModel(
    val code:String?,
    val msg:String?,
    val requestCode:String?,
    val requestId:String?,
    val token:String?):Serializable{
}
