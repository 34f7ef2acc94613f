/*
 * Carries three nullable ids and a group name; none has a default value.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FTFAddGroupGoInModel(
    val currentUid: String?,
    val sendId: String?,
    val groupName: String?,
    val groupId: String?
) : Serializable
