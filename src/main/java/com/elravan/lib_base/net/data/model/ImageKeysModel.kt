/*
 * Holds one image entry as a Serializable data object; each field is nullable and defaults to an
 * empty string, zero or null.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ImageKeysModel(
    var fileKey: String? = "",
    var isCover: Int? = 0, // 0
    var sort: Int? = 0, // 0
    var metadata: MetadataModel? = null
): Serializable
