/*
 * Receives new Huawei HMS push tokens and hands each usable one to the Hyphenate chat client so it
 * can be registered with the server.
 */
package com.elravan.eopen.push

import com.huawei.hms.push.HmsMessageService
import com.hyphenate.chat.EMClient
import com.hyphenate.util.EMLog

class HMSPushService : HmsMessageService() {
    override fun onNewToken(token: String?) {
        // Null or empty tokens are only logged as failures and are never sent.
        if (!token.isNullOrEmpty()) {
            EMLog.d("HWHMSPush","service register huawei hms push token success token:$token")
            EMClient.getInstance().sendHMSPushTokenToServer(token)
        } else {
            EMLog.e("HWHMSPush","service register huawei hms push token fail!")
        }
    }

}
