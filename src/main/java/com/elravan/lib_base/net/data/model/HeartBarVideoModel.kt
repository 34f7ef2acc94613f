/*
 * Groups an Int resourceTime, fileKey and cover strings and a nested HeartBarMetaDataModel, all
 * nullable, read-only and passed without defaults.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HeartBarVideoModel(

    val resourceTime: Int?,

    val fileKey: String?,

    val cover: String?,

    val metadata: HeartBarMetaDataModel?,

    ) : Serializable
