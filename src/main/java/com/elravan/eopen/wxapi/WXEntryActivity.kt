/*
 * Receives WeChat SDK callbacks through handleIntent and turns them into LiveEventBus events, then
 * always closes itself. Sign-in results post the auth code or an error flag. Business-view results
 * post withdraw success or error. On any withdraw failure, it also asks a BaseViewModel to cancel
 * the order whose number is held in Singleton.cancelWithdrawOrderNo, if one is stored.
 */
package com.elravan.eopen.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.util.PayUtils
import com.elravan.lib_base.util.logE
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.json.JSONObject

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * Read once when the activity is constructed. Every use is null-safe, so with a null API no
     * callback is dispatched to this handler.
     */
    val wxApi: IWXAPI? = PayUtils.INSTANCE.wxAPI
    /**
     * Lazy, so a BaseViewModel is only constructed when a withdrawal has to be cancelled. It is
     * built directly, not through ViewModelProvider.
     */
    private val viewModelLazy: Lazy<BaseViewModel> = lazy { BaseViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")
        wxApi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A reused instance gets the next SDK callback here instead of in onCreate.
        wxApi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        logE("xxx - WXEntryActivity - onReq = $req")
    }

    override fun onResp(baseResp: BaseResp?) {
        logE("xxx - WXEntryActivity - onResp = $baseResp")
        logE("xxx - WXEntryActivity - baseResp?.type = ${baseResp?.type}")
        val type = baseResp?.type
        if (baseResp != null && type == 1) { //登录回调
            // Only ERR_OK combined with a SendAuth.Resp counts as success. Any other error code or
            // response class posts the bind error.
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK && baseResp is SendAuth.Resp) {
                val sendAuth = baseResp
                // A successful response with a null or empty code is still treated as a failed
                // bind.
                if (sendAuth.code.isNullOrEmpty()) {
                    LiveEventBus.get<Boolean>("event_bind_wx_error").post(true)
                } else {
                    val code = sendAuth.code
                    LiveEventBus.get<String>("event_bind_wx_success").post(code)
                    // The auth code is masked in this log line, while the other response fields
                    // are printed.
                    logE("xxx - baseResp.country=${sendAuth.country} - baseResp.lang=${sendAuth.lang} - baseResp.url=${sendAuth.url} - baseResp.authResult=${sendAuth.authResult} - baseResp.code=*** - baseResp.state=${sendAuth.state}")
                }
            } else {
                LiveEventBus.get<Boolean>("event_bind_wx_error").post(true)
            }
        } else if (baseResp != null && type == 26) { //打开业务视图回调
            logE("xxx - errCode=${baseResp.errCode}")
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK && baseResp is WXOpenBusinessView.Resp) {
                val extMsg = baseResp.extMsg
                // A missing or empty extMsg counts as a failed withdrawal and triggers the same
                // cancel path as an error code.
                if (extMsg == null || extMsg.isEmpty()) {
                    LiveEventBus.get<Boolean>("event_wx_withdraw_error").post(true)
                    // The cancel is only sent when an order number is stored, and it always uses
                    // the "WE_CHAT_PAY" channel.
                    if (!Singleton.cancelWithdrawOrderNo.isNullOrEmpty()) {
                        viewModelLazy.value.cancelWithDraw(
                            Singleton.cancelWithdrawOrderNo,
                            "WE_CHAT_PAY"
                        )
                    }
                } else {
                    logE("xxx - baseResp.extMsg=${baseResp.extMsg}")
                    // org.json throws JSONException on malformed text, and getString throws when
                    // "result" is absent. Either exception leaves onResp.
                    val jsonObject = JSONObject(baseResp.extMsg)
                    val operationResult = jsonObject.getString("result")
                    // Only the exact string "success" posts withdraw success. For example, "fail"
                    // or "" take the error-and-cancel path.
                    if (operationResult.isNullOrEmpty() || operationResult != "success") {
                        LiveEventBus.get<Boolean>("event_wx_withdraw_error").post(true)
                        if (!Singleton.cancelWithdrawOrderNo.isNullOrEmpty()) {
                            viewModelLazy.value.cancelWithDraw(
                                Singleton.cancelWithdrawOrderNo,
                                "WE_CHAT_PAY"
                            )
                        }
                    } else {
                        LiveEventBus.get<Boolean>("event_wx_withdraw_success").post(true)
                    }
                }
            } else {
                LiveEventBus.get<Boolean>("event_wx_withdraw_error").post(true)
                if (!Singleton.cancelWithdrawOrderNo.isNullOrEmpty()) {
                    viewModelLazy.value.cancelWithDraw(
                        Singleton.cancelWithdrawOrderNo,
                        "WE_CHAT_PAY"
                    )
                }
            }
        }
        // Runs for every response type, including types not handled above, so the activity does
        // not stay open after a callback.
        finish()
    }
}
