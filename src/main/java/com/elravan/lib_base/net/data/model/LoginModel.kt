/*
 * Nullable login tokens; userInfo is a body property, so equals ignores it and copy resets it.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class LoginModel(
    val token:String?,
    val access_token:String?,
    val expires_in:String?,
    val userToken:String?
) : Serializable {
    /** 当前用户信息（登录后刷新） */
    var userInfo: UserInfoModel? = null
}
