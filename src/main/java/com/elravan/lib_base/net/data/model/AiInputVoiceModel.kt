/*
 * Holds a voice-input best_result text and volume, defaulting to empty and 0.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AiInputVoiceModel(
    val best_result: String? = "",
    val volume: Int? = 0,
) : Serializable
