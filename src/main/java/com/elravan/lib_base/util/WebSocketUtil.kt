/*
 * Keeps one token-authenticated WebSocket connection for the process, driven by callbacks posted
 * to a main-thread Handler. start builds the client and connects only when logged in. onOpen
 * cancels any pending reconnect and starts a 30-second ping loop. onClose and onError cancel both
 * and post reConnection, unless stop set closeActive or the close reason mentions 401. Each
 * non-empty message that parses triggers viewModel.getNotice() unless Singleton.mIsRequestNotice
 * is set. stop raises closeActive before closing, so the resulting onClose does not reconnect.
 */
package com.elravan.lib_base.util

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.GsonUtils
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.SocketNoticeParentModel
import java.net.URI
import org.java_websocket.client.WebSocketClient
import org.java_websocket.enums.ReadyState
import org.java_websocket.handshake.ServerHandshake

/**
 * 描述：WebSocket管理类 —— 仅登录的情况下进行使用
 */
class WebSocketUtil {

    /**
     * Set to true only by stop and reset to false only in onOpen. While it is true, onClose and
     * onError skip reconnecting.
     */
    private var closeActive : Boolean = false

    private var mWebClient: WebSocketClient? = null

    private val viewModel: BaseViewModel by lazy {
        BaseViewModel()
    }
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself every 30000 ms (1000 * 30) until onClose, onError or stop removes it. A
     * failed ping is swallowed, so the loop keeps running.
     */
    private val mRun = object : Runnable {
        override fun run() {
            //发送心跳以保证长连接
            try {
                if (mWebClient != null) {
                    mWebClient!!.sendPing()
                }
            } catch (e: Exception) {
            }
            logE("xxx - 发送一次心跳")
            mHandler.postDelayed(this, 1000 * 30)
        }
    }
    /**
     * Picks the call from the ready state: NOT_YET_CONNECTED calls connect, while CLOSING or
     * CLOSED calls reconnect. An open client is left alone. If the client is null or any step
     * throws, the client is dropped and start builds a new one.
     */
    private val reConnection: Runnable = Runnable {

        if (mWebClient != null) {
            if (!mWebClient!!.isOpen) {
                try {
                    logE("重连服务器...")
                    if (mWebClient?.readyState!! === ReadyState.NOT_YET_CONNECTED) {
                        mWebClient?.connect()
                    } else if (mWebClient?.readyState!! === ReadyState.CLOSING || mWebClient?.readyState!! === ReadyState.CLOSED) {
                        mWebClient?.reconnect()
                    }
                } catch (e: Exception) {
                    logE("reconnect error ", e)
                    mWebClient = null
                    start()
                }
            }
        } else {
            start()
        }
    }

    private val isOpen: Boolean
        get() {
            return mWebClient != null && mWebClient!!.isOpen
        }

    companion object {
        val INSTANCE: WebSocketUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WebSocketUtil()
        }
    }

    fun start() {
        if (isOpen) {
            return
        }
        // A null or empty token returns before any client exists, so no callback can schedule a
        // reconnect.
        val token : String = UserUtils.INSTANCE.getToken() ?: return
        if (token.isEmpty()) return

        val webSocketUrl: String = "ws://${Singleton.GLOBAL_HOST_WEBSOCKET}?token=$token"
        // Only the part before "?token=" is logged, so the token stays out of the log.
        logE("xxx - webSocketUrl = ${webSocketUrl.substringBefore("?token=")}")
        mWebClient = object : WebSocketClient(URI(webSocketUrl)) {
            override fun onOpen(handShakedata: ServerHandshake?) {
                logE("xxx - webSocket-onOpen")
                // Stops a queued reconnect from running against a connection that just opened.
                mHandler.removeCallbacks(reConnection)
                mHandler.post(mRun)

                closeActive = false
            }

            override fun onMessage(message: String?) {
                logE("xxx - webSocket-onMessage = $message")
                if (!message.isNullOrEmpty()){
                    // The parsed model only gates the notice request; none of its fields are read.
                    val messageModel : SocketNoticeParentModel? = GsonUtils.fromJson(message, SocketNoticeParentModel::class.java)
                    if (messageModel != null && !Singleton.mIsRequestNotice){
                        viewModel.getNotice()
                    }
                }
            }

            override fun onClose(code: Int, reason: String?, remote: Boolean) {
                mHandler.removeCallbacks(mRun)
                mHandler.removeCallbacks(reConnection)
                // 非主动关闭且不是401鉴权失败时重连
                if (!closeActive){
                    // A reason such as "HTTP 401" suppresses the reconnect. A null or empty
                    // reason, or one like "timeout", posts reConnection.
                    if (reason.isNullOrEmpty() || !reason.contains("401")){
                        mHandler.post(reConnection)
                    }
                }
                logE("xxx - webSocket-onClose = code = $code  , reason = $reason  , remote = $remote")
            }

            override fun onError(ex: Exception?) {
                mHandler.removeCallbacks(mRun)
                mHandler.removeCallbacks(reConnection)
                // Unlike onClose, this does not check for 401.
                if (!closeActive){
                    mHandler.post(reConnection)
                }
                logE("xxx - webSocket-onError = ${ex?.message}")
            }
        }
        // When the user is not logged in, the client stays NOT_YET_CONNECTED, so a later
        // reConnection would call connect on it.
        if (LoginUtils.isLogin()) mWebClient?.connect()
    }

    fun stop() {
        if (mWebClient != null) {
            // Set before close so that the onClose this triggers sees an intentional shutdown.
            closeActive = true
            mWebClient?.close()
            mWebClient = null
            mHandler.removeCallbacks(mRun)
            mHandler.removeCallbacks(reConnection)
        }
    }
}
