/*
 * Wraps a page of ApplyModel entries with a nullable hasNextPage flag.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ApplyParentModel(
    val hasNextPage: Boolean?,
    val list: ArrayList<ApplyModel>?
):Serializable
