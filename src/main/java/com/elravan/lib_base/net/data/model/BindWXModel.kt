/*
 * Holds a single nullable nickname string, serializable and kept from shrinker removal.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BindWXModel(
    val nickname: String?
):Serializable
