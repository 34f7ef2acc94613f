/*
 * Carries a user's ids, display names and avatar as read-only nullable strings in a Serializable
 * value.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MediaUserInfoModel(
    val userId: String?,
    val nickname: String?,
    val avatar: String?,
    val remarkName: String?,
    val bizzId: String?
) : Serializable {

    /**
     * Prints all five fields, nulls included.
     */
    override fun toString(): String {
        return "MediaUserInfoModel(userId=$userId, nickname=$nickname, avatar=$avatar, remarkName=$remarkName, bizzId=$bizzId)"
    }
}
