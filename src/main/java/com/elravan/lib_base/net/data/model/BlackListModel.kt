/*
 * Wraps a page of BlackListItemModel entries with a nullable hasNextPage flag.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BlackListModel(
    val hasNextPage:Boolean?,
    val list: ArrayList<BlackListItemModel>?
):Serializable
