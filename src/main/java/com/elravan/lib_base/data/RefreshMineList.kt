/*
 * Serializable pair of an integer type and a user id, both nullable.
 */
package com.elravan.lib_base.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RefreshMineList(
    var type : Int? = 0,
    var userId : String? = "",
) : Serializable
