/*
 * Wraps one list of heart bar entries with a nullable next-page flag.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

@Keep
data class HeartBarParentModel constructor(
    val list: ArrayList<HeartBarModel>?,
    val hasNextPage: Boolean?
) : Serializable
