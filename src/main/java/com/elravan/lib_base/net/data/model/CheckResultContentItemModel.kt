/*
 * One check-result item: an id, two keys and a nullable main-key flag.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CheckResultContentItemModel(

    val id: Int?,
    val isMainKey: Boolean?,
    val key: String?,
    val mainKey: String?
) : Serializable
