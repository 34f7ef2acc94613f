/*
 * Pairs a UserModel with a mutable selected flag that starts false.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserModelS(val content: UserModel, var selected: Boolean = false) : Serializable
