/*
 * Holds a user's VIP quotas and formatted expiry time, with zero and empty defaults when values
 * are absent.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserVipInfoModel(
    val extractionQuota: Int? = 0,
    val d3Quota: Int? = 0,
    val expireTimeFormat: String? = ""
):Serializable
