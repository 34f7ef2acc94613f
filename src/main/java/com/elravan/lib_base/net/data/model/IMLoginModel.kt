/*
 * Carries id, alias, avatarUrl and userToken strings, all nullable with no defaults; @Keep keeps
 * R8 or ProGuard from stripping it.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class IMLoginModel(
    val id: String?,
    val alias: String?,
    val avatarUrl: String?,
    val userToken: String?
) : Serializable
