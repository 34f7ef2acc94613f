package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Every field is nullable, so list and hasNextPage may be null rather than empty or false.
 */
@Keep
data class ThemesParent(
    val total : Int?,
    val list: ArrayList<Themes>?,
    val hasNextPage:Boolean?
) : Serializable
