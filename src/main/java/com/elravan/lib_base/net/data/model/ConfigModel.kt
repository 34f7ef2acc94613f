/*
 * Holds two nullable integer settings, tipping and cashOut, both defaulting to zero.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ConfigModel(
    val tipping: Int? = 0,
    val cashOut: Int? = 0
) : Serializable
