/*
 * Report reason title with a mutable selected flag that starts false.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ReportModel(
    val title: String = "",
    var selected: Boolean = false
) : Serializable
