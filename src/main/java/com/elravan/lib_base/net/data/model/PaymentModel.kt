/*
 * Carries payment data as nullable fields: amount and channel menu lists, an agreement URL and the
 * current amount, all Java-serializable.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

@Keep
data class PaymentModel(
    val amountMenu: ArrayList<AmountMenuModel>?,
    val channelMenus: ArrayList<ChannelMenuModel>?,
    val agreementUrl: String?,
    val currentAmount: String?
) : Serializable
