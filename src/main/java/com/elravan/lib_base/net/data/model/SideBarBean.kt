/*
 * Maps a nullable initial to a non-null integer position.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SideBarBean(
    val initial :String?,
    val position :Int
):Serializable
