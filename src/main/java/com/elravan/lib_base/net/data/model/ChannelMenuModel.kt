/*
 * Immutable menu entry naming a resource, its files, display name and icon; all fields are
 * nullable.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ChannelMenuModel(
    val resourceId: String?,
    val fileName: String?,
    val showName: String?,
    val iconFileName: String?,
    val icon: String?,
) : Serializable
