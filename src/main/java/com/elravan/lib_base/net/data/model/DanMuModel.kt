/*
 * Holds one page of danmu items and whether another page follows.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DanMuModel(
    val list: ArrayList<DanMuItemModel>?,
    val hasNextPage: Boolean?
) : Serializable
