/*
 * Groups five mutable, nullable strings describing a share, so each can be filled in after
 * construction.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ShareLinkModel(
    var shareLink :String?,
    var shareImg :String?,
    var shareTitle :String?,
    var shareContent :String?,
    var shareType :String?
):Serializable
