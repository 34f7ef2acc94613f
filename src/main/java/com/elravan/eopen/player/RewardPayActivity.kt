/*
 * Runs a WeChat Pay tip payment for one user and theme. The amount, user id and theme id come from
 * the intent, and the screen shows the amount and registers its observers only when all three are
 * present. Tapping pay asks the view model for an advance order, and the result is turned into a
 * PayReq and sent through wxApi. WeChat's outcome comes back on the event bus: success closes the
 * screen, while cancel or error reports a cancellation for the stored order, and that result
 * dismisses the loading indicator.
 */
package com.elravan.eopen.player

import com.elravan.lib_base.util.PayUtils
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.elravan.eopen.databinding.ActivityRewardPayBinding
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.net.data.model.WXAdvanceOrderModel
import com.elravan.lib_base.util.logE
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

@Router(path = "/activity/reward")
class RewardPayActivity :
    BaseActivity<BaseViewModel, ActivityRewardPayBinding>() {

    /**
     * These are exposed as plain Java fields. Each stays empty when its intent extra is absent,
     * which turns off the payment flow below.
     */
    @JvmField var amount = ""
    @JvmField var userId = ""
    @JvmField var themeId = ""

    @JvmField var orderModel: WXAdvanceOrderModel? = null

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityRewardPayBinding.inflate(inflater)
    }

    lateinit var wxApi: IWXAPI

    override fun initViews() {

        binding.titleView.clClose.setNoFastClickListener {
            finish()
        }

        amount = intent.getStringExtra("intent_param_amount") ?: ""
        userId = intent.getStringExtra("intent_param_user_id") ?: ""
        themeId = intent.getStringExtra("intent_param_theme_id") ?: ""

        binding.titleView.tvTitleCenter.text = "支付打赏"

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        // WXPayEntryActivity hands WeChat's answer to the shared api, so this one is it.
        PayUtils.INSTANCE.wxAPI = wxApi

        // If any value is missing, only the title and close button work: there is no pay click, no
        // order observer and no bus listener.
        if (amount.isNotEmpty() && userId.isNotEmpty() && themeId.isNotEmpty()) {
            binding.tvReward.text = amount
            binding.tvPay.text = "微信支付 ${amount} 元"
            binding.tvPay.setNoFastClickListener {
                viewModel.wxAdvanceOrder(
                    userId,
                    themeId,
                    amount
                )
            }
            // Each order response is kept in orderModel so that the later cancel and error events
            // can refer to its order number.
            viewModel.wxAdvanceOrderResult.observe(this) {
                logE("xxx - it = $it")
                orderModel = it
                // A null result still overwrites orderModel, so a later cancel goes out without an
                // order number, but no payment request is sent.
                it?.let { wapper ->
                    val req = PayReq().apply {
                        appId = wapper.appId
                        partnerId = wapper.partnerId
                        prepayId = wapper.prepayId
                        packageValue = wapper.packageStr
                        nonceStr = wapper.nonceStr
                        timeStamp = wapper.timestamp
                        sign = wapper.sign
                    }
                    wxApi.sendReq(req)
                }
            }
            // Only the codes 100, 200 and 208 are logged; any other code, or a value that is not
            // an Int, is ignored.
            viewModel.wxAdvanceOrderErrorCode.observe(this) {
                when (it) {
                    is Int -> {
                        when (it) {
                            100 -> {
                                logE("参数错误")
                            }
                            200 -> {
                                logE("用户不存在或用户未绑定微信")
                            }
                            208 -> {
                                logE("该主题不存在")
                            }
                        }
                    }
                }
            }

            viewModel.payCancelResult.observe(this) { dismissLoading() }

            // LiveEventBus observers are tied to this activity's lifecycle, so they stop once it
            // is destroyed.
            LiveEventBus.get<Any?>("event_wx_pay_success").observe(this) {
                logE("xxx EVENT_WX_PAY_SUCCESS")
                finish()
            }

            LiveEventBus.get<Any?>("event_wx_pay_cancel").observe(this) {
                logE("xxx EVENT_WX_PAY_CANCEL")
                // If no order response has arrived yet, the cancel is sent without an order
                // number. Cancel and error are handled the same way.
                viewModel.payCancel(orderModel?.orderNo, "WE_CHAT_PAY")
            }

            LiveEventBus.get<Any?>("event_wx_pay_error").observe(this) {
                logE("xxx EVENT_WX_PAY_ERROR")
                viewModel.payCancel(orderModel?.orderNo, "WE_CHAT_PAY")
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
