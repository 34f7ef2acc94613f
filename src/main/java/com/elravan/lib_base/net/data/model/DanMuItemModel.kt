/*
 * Describes one nullable danmu item; only hot and themeId have defaults, so callers must pass the
 * rest.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DanMuItemModel(
    val id: String?,
    val content: String?,
    val avatar: String?,
    val distance: String?,
    val hot: Int? = 0,
    val body: String?,
    val fileType: Int?,
    val themeId: String? = ""
) : Serializable
