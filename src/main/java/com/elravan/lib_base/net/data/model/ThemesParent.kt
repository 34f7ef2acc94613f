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
    val hasNextPage:Boolean?,
    // The unlocked resource shown by the lock page: its file type and address.
    val type: Int = 0,
    val url: String = ""
) : Serializable
