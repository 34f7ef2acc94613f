/*
 * Pairs an optional Resource with a mutable local path and a nullable selection flag.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ResourceS(
    val content: Resource?,
    var localBGMPath: String?,
    var selected: Boolean?,
) : Serializable
