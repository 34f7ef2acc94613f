/*
 * Bundles five nullable strings, ak, aks, st, domain and bk, into one serializable value.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class OSSUploadBean(
    val ak:String?,
    val aks:String?,
    val st:String?,
    val domain:String?,
    val bk:String?):Serializable{
}
