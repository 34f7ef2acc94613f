/*
 * Serializable value holding a media resource's time, file key and optional metadata.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Every field has a default, so it can be built with no arguments.
 */
@Keep
data class MediaKeyModel(
    var resourceTime: Int? = 0,
    var fileKey: String? = "",
    var metadata: MetadataModel? = null
): Serializable
