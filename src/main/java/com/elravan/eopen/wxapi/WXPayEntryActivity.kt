/*
 * Receives the WeChat pay result through the SDK handler, maps its error code to one of three
 * LiveEventBus events with a matching toast, and then closes. Responses of any other type only
 * close the activity.
 */
package com.elravan.eopen.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.elravan.lib_base.util.PayUtils
import com.elravan.lib_base.util.logE
import com.elravan.lib_base.util.toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    val wxApi: IWXAPI? = PayUtils.INSTANCE.wxAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")
        wxApi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A reused instance handles the new callback here.
        wxApi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        logE("xxx - WXPayEntryActivity - onReq = $req")
    }

    override fun onResp(baseResp: BaseResp?) {
        logE("xxx - WXPayEntryActivity - onResp = $baseResp")
        logE("xxx - WXPayEntryActivity - baseResp?.type = ${baseResp?.type}")
        val type = baseResp?.type
        if (baseResp != null && type == 5) { //支付回调
            // Error code 0 is success and -2 is treated as cancel. Every other code, for example
            // -1, posts the pay error event.
            when (baseResp.errCode) {
                0 -> {
                    LiveEventBus.get<Boolean>("event_wx_pay_success").post(true)
                    toast("支付成功")
                }

                -2 -> {
                    LiveEventBus.get<Boolean>("event_wx_pay_cancel").post(true)
                    toast("取消支付")
                }

                else -> {
                    LiveEventBus.get<Boolean>("event_wx_pay_error").post(true)
                    toast("支付失败")
                }
            }
        }
        // Reached for every response, handled or not.
        finish()
    }
}
