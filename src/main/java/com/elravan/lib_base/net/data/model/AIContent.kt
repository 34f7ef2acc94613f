/*
 * Holds a nullable topic and title plus mutable content, all Java-serializable.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AIContent(
    val aiTopic: String?,
    val aiTitle: String?,
    var aiContent: String?
) : Serializable
