/*
 * Wraps one nullable convertKey, which has no default and must be passed.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ConvertModel(
    val convertKey: String?
) : Serializable
