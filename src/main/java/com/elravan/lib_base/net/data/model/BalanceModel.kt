/*
 * Carries balance and order fields, all nullable read-only strings, kept by @Keep from shrinker
 * renaming.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BalanceModel(
    val balance: String?,
    val type:String?,
    val orderNo:String?,
    val merchantId: String?,
    val appId: String?,
    val packageStr: String?,
):Serializable
