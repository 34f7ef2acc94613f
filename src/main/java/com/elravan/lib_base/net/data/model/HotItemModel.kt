/*
 * Read-only record of moduleId, title, cover and hotCount; every field is nullable and has no
 * default, so all four must be passed.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HotItemModel(

    val moduleId: String?,

    val title: String?,

    val cover: String?,

    val hotCount: Int?,

    ) : Serializable
