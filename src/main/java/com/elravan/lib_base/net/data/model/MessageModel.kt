/*
 * Holds a nullable Int type, body text and lastTime string as a Serializable message.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MessageModel(val type: Int?,val body: String?, val lastTime: String?):Serializable {

    override fun toString(): String {
        return "MessageModel(type=$type, body=$body, lastTime=$lastTime)"
    }
}
