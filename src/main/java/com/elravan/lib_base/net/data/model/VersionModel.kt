/*
 * Describes an available app update: the latest version, force-update and popup flags, a download
 * link and the update notes.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Only showWhere is a var, so it alone can change after construction; isForceUpdate, downloadUrl
 * and updateDes have no defaults.
 */
@Keep
data class VersionModel(
    val lastVersion: String? = "0",
    val isForceUpdate: Int?,
    val isPopup: Int? = 0,
    val downloadUrl: String?,
    val updateDes: String?,
    var showWhere: Int? = 0,
) : Serializable
