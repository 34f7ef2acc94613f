/*
 * Holds a nullable width and height pair, serializable and kept from shrinking.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HeartBarMetaDataModel constructor(
    val width: Int?,
    val height: Int?
) : Serializable
