/*
 * Holds account phone and WeChat data; only weChatIsOpen is mutable, defaulting to 0.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AccountInfoModel(
    val phone: String?,
    val weChat: String?,
    var weChatIsOpen: Int? = 0,
    val weChatBandCode: String?
) : Serializable
