/*
 * Pairs a nullable total count with nullable socket notice parameters.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SocketNoticeModel(val total: Int?, val params: SocketNoticeParamModel?) : Serializable
