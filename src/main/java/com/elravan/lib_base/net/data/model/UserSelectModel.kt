/*
 * Wraps a nullable UserModel with a nullable selected flag defaulting to false.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserSelectModel(
    var selected: Boolean? = false,
    val model: UserModel?
) : Serializable
