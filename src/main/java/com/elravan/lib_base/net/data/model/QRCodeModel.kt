package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 二维码返回值
 */
@Keep
data class QRCodeModel(val qrLink: String) : Serializable
