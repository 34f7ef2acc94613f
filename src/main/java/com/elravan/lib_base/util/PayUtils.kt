/*
 * Wraps the WeChat open SDK for login authorization, web-page sharing, payment and
 * merchant-transfer withdrawal, plus an Alipay order request, all behind one lazily created
 * singleton. Each WeChat entry point creates and registers a new IWXAPI before sending, so the
 * shared wxAPI field always holds the instance from the most recent call. Sharing goes through
 * Glide, and both a loaded image and a failed load lead to share2WXNext, which builds the message
 * and its thumbnail. Withdrawal and Alipay run their server requests through
 * BaseViewModel.launchFlow, which takes a request lambda, a success lambda and an error lambda.
 * Failures are reported back through callbacks, toasts or a LiveEventBus event.
 */
package com.elravan.lib_base.util

import app.api.ApiServices

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.ShareLinkModel
import com.elravan.lib_base.net.data.model.WXAdvanceOrderModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import crkj.eopen.R

import java.io.ByteArrayOutputStream

/**
 * The constructor is private, so the only instance is the one exposed by INSTANCE.
 */
class PayUtils private constructor() {

    /**
     * Overwritten by getWXContent, share2WX, startWXPay and withDraw, so after any of them it
     * points at the instance that call created.
     */
    var wxAPI: IWXAPI? = null

    companion object {
        /**
         * SYNCHRONIZED lazy makes the first concurrent accesses still build a single PayUtils.
         */
        val INSTANCE: PayUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PayUtils()
        }
    }

    /**
     * Created on first use and used only to run launchFlow for the withdrawal and Alipay requests.
     */
    private val vm by lazy { BaseViewModel() }

    /**
     * Sends a WeChat auth request with the snsapi_userinfo scope. If WeChat is not installed, it
     * shows a toast and posts true on the event_bind_wx_error key instead.
     */
    fun getWXContent(context: Context) {
        wxAPI = WXAPIFactory.createWXAPI(
            context,
            "YOUR_WX_APP_ID",
            false
        )
        wxAPI?.registerApp("YOUR_WX_APP_ID")
        // The !! cannot throw here, because the null check on the left short-circuits first.
        if (wxAPI != null && wxAPI!!.isWXAppInstalled) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "none"
            wxAPI?.sendReq(req)
        } else {
            toast("没有安装微信客户端")
            LiveEventBus.get<Any>("event_bind_wx_error").post(true)
        }
    }

    // 微信分享专用 BEGIN
    fun share2WX(
        context: Context,
        scene: Int = SendMessageToWX.Req.WXSceneSession,
        model: ShareLinkModel?
    ) {
        wxAPI = WXAPIFactory.createWXAPI(
            context,
            "YOUR_WX_APP_ID",
            false
        )
        wxAPI?.registerApp("YOUR_WX_APP_ID")
        // CustomTarget(100, 100) asks Glide for a 100x100 bitmap. A null or unloadable shareImg
        // still shares, through onLoadFailed, just without that image.
        Glide.with(context).asBitmap().load(model?.shareImg).into(object : CustomTarget<Bitmap>(100, 100) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                share2WXNext(scene, model, resource)
            }

            // Nothing is held from onResourceReady, so there is nothing to release when the load
            // is cleared.
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                share2WXNext(scene, model)
            }
        })
    }

    /**
     * Builds a webpage message from the model; a null model leaves the URL, title and description
     * null.
     */
    private fun share2WXNext(
        scene: Int = SendMessageToWX.Req.WXSceneSession,
        model: ShareLinkModel?,
        bitmap: Bitmap? = null
    ) {
        val webPage = WXWebpageObject()
        webPage.webpageUrl = model?.shareLink

        val msg = WXMediaMessage(webPage)
        msg.title = model?.shareTitle
        msg.description = model?.shareContent
        if (bitmap != null) {
            val out = ByteArrayOutputStream()
            // PNG is lossless, so the quality argument 100 has no effect on the bytes.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            msg.thumbData = out.toByteArray()
        } else {
            // 没有分享图时使用应用图标作为缩略图
            val drawable = ContextCompat.getDrawable(
                Utils.getApp(),
                R.drawable.icon_app_release
            )
            // If there is no shared bitmap, the app icon is rendered at its intrinsic size onto a
            // fresh ARGB_8888 bitmap. If the icon cannot be loaded, thumbData is left null.
            val bmp = if (drawable == null) {
                null
            } else {
                val canvas = Canvas()
                val drawnBitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                canvas.setBitmap(drawnBitmap)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                drawable.draw(canvas)
                drawnBitmap
            }
            msg.thumbData = if (bmp != null) {
                val out = ByteArrayOutputStream()
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.toByteArray()
            } else {
                null
            }
        }

        val req = SendMessageToWX.Req()
        req.transaction = "webpage"
        req.message = msg
        // Only WXSceneTimeline is kept as given; any other value, such as WXSceneFavorite, is sent
        // as WXSceneSession.
        req.scene = if (scene == SendMessageToWX.Req.WXSceneTimeline) {
            SendMessageToWX.Req.WXSceneTimeline
        } else {
            SendMessageToWX.Req.WXSceneSession
        }
        req.userOpenId = "YOUR_WX_APP_ID"
        wxAPI?.sendReq(req)
    }
    // 微信分享专用 END

    /**
     * 拉起微信支付
     * @param context Context 上下文
     * @param model WXAdvanceOrderModel?
     * @param onPayFail 支付失败回调
     */
    fun startWXPay(context: Context, model: WXAdvanceOrderModel?, onPayFail: () -> Unit = {}) {
        //如果返回为空，直接返回
        if (model == null) {
            onPayFail()
            return
        }
        wxAPI = WXAPIFactory.createWXAPI(
            context,
            "YOUR_WX_APP_ID",
            false
        )
        wxAPI?.registerApp("YOUR_WX_APP_ID")
        // The partner, prepay, nonce, timestamp and sign values are copied unchanged from the
        // server order. onPayFail runs only for a null model or a missing WeChat app; the result
        // of sendReq is not checked.
        if (wxAPI != null && wxAPI!!.isWXAppInstalled) {
            val req = PayReq()
            req.appId = "YOUR_WX_APP_ID"
            req.partnerId = model.partnerId
            req.prepayId = model.prepayId
            req.packageValue = "Sign=WXPay"
            req.nonceStr = model.nonceStr
            req.timeStamp = model.timestamp
            req.sign = model.sign
            wxAPI?.sendReq(req)
        } else {
            onPayFail()
            toast("没有安装微信客户端")
        }
    }

    /**
     * 微信提现
     * @param context Context
     * @param amount String
     * @param onWithdrawFail 提现失败回调
     */
    fun withDraw(context: Context, amount: String, onWithdrawFail: () -> Unit = {}) {
        wxAPI = WXAPIFactory.createWXAPI(
            context,
            "YOUR_WX_APP_ID",
            false
        )
        wxAPI?.registerApp("YOUR_WX_APP_ID")
        // Stops before any server call when WeChat is absent, so no withdrawal order is created.
        if (wxAPI == null || !wxAPI!!.isWXAppInstalled) {
            toast("没有安装微信客户端")
            onWithdrawFail()
            return
        }
        val wxSdkVersion = wxAPI?.wxAppSupportAPI
        val sdkInt = 620889344
        logE("xxx - wxSdkVersion = $wxSdkVersion - sdkInt = $sdkInt")
        // The transfer page is opened only when the installed WeChat reports an API level at least
        // sdkInt. A lower level gets the upgrade toast and onWithdrawFail.
        if (wxSdkVersion != null && wxSdkVersion >= sdkInt) {
            // The request lambda posts the amount; the success lambda receives the parsed response
            // as it, which may be null.
            vm.launchFlow({
                val data = mutableMapOf<String, String>()
                data["amount"] = amount
                ApiServices.apiServiceInstance.withDraw(data)
            }, {
                logE("xxx = it = $it")
                // An empty or null orderNo leaves any earlier Singleton.cancelWithdrawOrderNo in
                // place.
                if (!it?.orderNo.isNullOrEmpty()) {
                    Singleton.cancelWithdrawOrderNo = it?.orderNo
                }
                val req = WXOpenBusinessView.Req()
                req.businessType = "requestMerchantTransfer"
                val mchId = it?.merchantId
                val appId = it?.appId
                val packageStr =
                    it?.packageStr
                // The values are joined without URL encoding, and a null field becomes the literal
                // text null, for example mchId=null.
                req.query = "mchId=" + mchId + "&appId=" + appId + "&package=" + packageStr
                wxAPI?.sendReq(req) //跳转到微信
            }, {
                onWithdrawFail()
            })
        } else {
            toast("微信版本过低，请升级微信客户端")
            onWithdrawFail()
        }
    }

    /**
     * 支付宝支付
     * @param activity Activity 当前页面
     * @param totalAmount String? 支付金额
     * @param onPaySuccess Function0<Unit> 支付成功回调
     * @param onPayFail Function0<Unit> 支付失败回调（下单失败）
     * @param onPayCancel Function0<Unit> 用户主动取消支付
     */
    fun startAliPay(activity: Activity, totalAmount: String?, onPaySuccess: () -> Unit, onPayFail: () -> Unit, onPayCancel: () -> Unit) {
        // A null totalAmount is still placed in the map before it is turned into the request body.
        val map = mutableMapOf<String, String?>()
        map["totalAmount"] = totalAmount
        vm.launchFlow({
            ApiServices.apiServiceInstance.getAlipayOrder(map.toRequestBody())
        }, {
            // When orderString is null or empty, none of the three callbacks runs.
            if (!it?.orderString.isNullOrEmpty()) {
                aliPay(activity, it?.orderString, onPaySuccess, onPayFail, onPayCancel)
            }
        }, {
            // Only an error from the order request reaches onPayFail here.
            onPayFail()
        })
    }

    /**
     * 支付宝支付（当前为空实现，不会调用任何回调）
     */
    private fun aliPay(activity: Activity, orderString: String?, onPaySuccess: () -> Unit, onPayFail: () -> Unit, onPayCancel: () -> Unit) {
    }
}
