/*
 * Holds nullable fileType and images strings, kept intact by code shrinking.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TerritoryModel(val fileType: String?, val images: String?) : Serializable
