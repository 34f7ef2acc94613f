/*
 * Pairs a mutable amount with a read-only kcoin value, both nullable strings.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AmountMenuModel(
    var amount: String?,
    val kcoin: String?
) : Serializable {
}
