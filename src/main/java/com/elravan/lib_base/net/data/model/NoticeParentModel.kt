/*
 * Pairs a total, 0 when omitted, with a nullable list of NoticeModel entries.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class NoticeParentModel(
    val total:Int? = 0,
    val unreadCounts:ArrayList<NoticeModel>?):Serializable{
}
