/*
 * Serializable pair of a territory ID and a check key.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MarkModel(
    val territoryId: String?,  //安场ID
    val checkKey: String?,
) : Serializable
