/*
 * Holds a user's id, avatar, alias and remark name; all are read-only and nullable.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DKWallItemInfoModel(
    val userId: String? = "",
    val avatar: String? = "",
    val alias: String? = "",
    val remarkName: String? = ""
) : Serializable
