/*
 * Wraps one nullable audio string, defaulting to empty when omitted.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AiAudioModel(
    val audio: String? = "",
) : Serializable
