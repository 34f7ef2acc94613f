/*
 * Carries a channel, token and account as nullable, read-only, serializable strings.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SWTokenModel(
    val channel: String?,
    val token: String?,
    val account :String?
):Serializable
