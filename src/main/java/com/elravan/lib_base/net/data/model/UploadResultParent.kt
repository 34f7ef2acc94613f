/*
 * Carries upload result fields, all nullable; the last five default to null, zero, or an empty
 * list when a constructor call leaves them out.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

@Keep
data class UploadResultParent(
    val convertKey:String?,
    val fileLinKey:String?,
    val hit:Int?,
    val credible:Boolean?=null,
    val themeCount:Int?=0,
    val themeKeys:ArrayList<String>?= arrayListOf(),
    val isCheckIn:Int?=0,
    val existenceOfTerritory:Int?=0
): Serializable
