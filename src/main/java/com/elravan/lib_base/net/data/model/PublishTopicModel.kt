/*
 * Serializable topic entry with an id, a name that defaults to empty, and a use count.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PublishTopicModel(
    val id: String?,
    val name: String? = "",
    val useNum: Int?
) : Serializable
