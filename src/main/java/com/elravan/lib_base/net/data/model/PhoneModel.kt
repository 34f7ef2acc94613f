/*
 * Describes one user entry in PhoneListModel's list; being Serializable keeps that list
 * serializable too.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PhoneModel(
    val userId: String,
    var alias: String,
    var avatarUrl: String,
    var username: String,
    var isMy: Int,
    var isFriend: Int
) : Serializable
