/*
 * Serializable page of WithdrawItemModel entries, with a nullable next-page flag.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WithdrawModel
(
    val hasNextPage: Boolean?,
    val list: ArrayList<WithdrawItemModel>?,
) : Serializable
