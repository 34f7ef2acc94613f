package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * @param connectChannel 聊天通道
 * @param connectType 连接类型
 * @param alias 别名
 * @param avatar 头像
 * @param account 账号
 * @param callType 拨打类型
 * @param requestAccount 请求方账号
 * @param token token
 */
@Keep
data class SocketNoticeParamModel(
    val connectChannel: String?,
    val connectType: Int?,
    val alias: String?,
    val avatar: String?,
    val account: String?,
    val callType: Int?,
    val requestAccount: String?,
    val token: String?
) : Serializable
