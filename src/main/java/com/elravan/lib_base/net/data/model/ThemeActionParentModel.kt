/*
 * Groups one page of ThemeActionModel entries with a hasNextPage flag.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ThemeActionParentModel(
    val list : ArrayList<ThemeActionModel>,
    val hasNextPage : Boolean
) : Serializable
