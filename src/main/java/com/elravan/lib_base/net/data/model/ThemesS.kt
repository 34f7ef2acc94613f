/*
 * Pairs a Themes value with a mutable selected flag, and is serializable.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ThemesS(
    val content:Themes,
    var selected:Boolean
):Serializable
