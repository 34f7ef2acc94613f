/*
 * Describes one withdrawal record: its titles, amount, total amount and creation time, all held as
 * strings.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Only amount has a default, an empty string, so the other four fields must be passed.
 */
@Keep
data class WithdrawItemModel(
    val title: String?,
    val subTitle: String?,
    val amount: String? = "",
    val totalAmount: String?,
    val createTime: String?,
) : Serializable
