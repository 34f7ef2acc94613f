/*
 * Read-only record of id, name, cover and an Int participants count; all four are nullable and
 * must be passed explicitly.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HotTopicItemModel(

    val id: String?,

    val name: String?,

    val cover: String?,

    val participants: Int?,

    ) : Serializable
