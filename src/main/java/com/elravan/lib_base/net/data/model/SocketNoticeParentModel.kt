/*
 * Wraps a SocketNoticeModel payload with integer code and type, all nullable.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SocketNoticeParentModel(
    val code: Int?,
    val type: Int?,
    val data: SocketNoticeModel?
) : Serializable
