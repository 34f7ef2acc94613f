package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

/**下载入住须知
 *url	String	www.baidu.com	入住须知链接地址
name	String	预览名
 */
@Keep
data class InputNoticeModel(
    val url: String?,
    val name: String?
) : Serializable
