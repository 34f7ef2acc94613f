/*
 * One notice entry with a type, SocketNoticeParamModel params and a total; the total is 0 only
 * when omitted, and an explicit null stays null.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class NoticeModel(
    val type:Int?,
    val total:Int? = 0,
    val params:SocketNoticeParamModel?):Serializable{
}
