/*
 * Holds one black list entry; only status is var, so reassigning it changes equals and hashCode.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BlackListItemModel(
    val userId:String?,
    val alias:String?,
    val remarkName:String?,
    val avatar:String?,
    var status: Int?,
    val lastTime: String?,
):Serializable
