/*
 * Describes one VIP offer: an id and name, current and original prices as strings, and two
 * description texts.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Every field is nullable with no default, so all six must be passed explicitly.
 */
@Keep
data class VIPModel(
    val id: String?,
    val name: String?,
    val price: String?,
    val originalPrice: String?,
    val description: String?,
    val generalDesc: String?
):Serializable
