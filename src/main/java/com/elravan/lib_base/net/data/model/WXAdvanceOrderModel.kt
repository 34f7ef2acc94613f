package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Every field is nullable; check them before building a payment request.
 */
@Keep
data class WXAdvanceOrderModel(
    val partnerId: String?,
    val prepayId: String?,
    val nonceStr: String?,
    val timestamp: String?,
    val orderNo: String?,
    val packageStr: String?,
    val sign: String?,
    // The WeChat app the order was made for.
    val appId: String? = null
) : Serializable
