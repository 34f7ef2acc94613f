/*
 * Serializable holder for a media file key, background, cover and resource time, all nullable.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MediaInfoModel(
    val resourceTime: Int?,
    val fileKey: String?,
    val background: String?,
    val cover: String?
) :
    Serializable
