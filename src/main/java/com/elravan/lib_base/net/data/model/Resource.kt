/*
 * Holds one resource record with every field nullable, so any of them may be absent.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Only userCollected is var, so it alone can change after construction.
 */
@Keep
data class Resource(
    val id: String?,
    val resourceId: String?,
    val fileKey: String?,
    val fileName: String?,
    val showName: String?,
    val author: String?,
    val duration: Long?,
    val name: String?,
    val fileType: Int?,
    val amountK: Int?,
    var userCollected: Int?,
    val icon: String?,
    val iconHit: String?,
    val iconFileName: String?
) : Serializable
