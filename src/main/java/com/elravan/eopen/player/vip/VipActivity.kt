/*
 * Handles the membership purchase screen. It shows the user's avatar, name and membership expiry,
 * loads two plans, lets the user highlight one by tapping or scrolling, and pays through WeChat.
 * getVIPModel leads to VIPModelResult, which fills vipList and the price labels. The confirm
 * button calls buyVIP with the highlighted plan's id. The resulting order is checked against
 * BuildConfig and sent as a PayReq through wxApi, and the outcome returns through LiveEventBus pay
 * events. wxApi is created in initViews and also stored in PayUtils.
 */
package com.elravan.eopen.player.vip

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.elravan.eopen.databinding.ActivityVipBinding
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.net.data.model.UserInfoModel
import com.elravan.lib_base.net.data.model.VIPModel
import com.elravan.lib_base.net.data.model.WXAdvanceOrderModel
import com.elravan.lib_base.util.UserUtils
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.setNoFastClickListener
import com.elravan.lib_base.util.spanVIPColorAndClick
import com.elravan.lib_base.util.toast
import com.didi.drouter.annotation.Router
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import crkj.eopen.BuildConfig
import crkj.eopen.R

@Router(path = "/activity/vip")
class VipActivity : BaseActivity<BaseViewModel, ActivityVipBinding>() {

    /**
     * Assigned in initViews before the order observer that calls sendReq is registered.
     */
    lateinit var wxApi: IWXAPI
    @JvmField var advanceOrder: WXAdvanceOrderModel? = null
    /**
     * Null until plans arrive; the list observer reads indices 0 and 1, so it expects at least two
     * plans.
     */
    @JvmField var vipList: List<VIPModel>? = null
    private var userInfo: UserInfoModel? = null
    @JvmField var productId: String? = ""

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityVipBinding.inflate(inflater)
    }

    override fun initViews() {

        binding.clClose.setNoFastClickListener {
            onBackPressed()
        }
        // Sets the spacer view's height to the status bar height.
        binding.vt.layoutParams = (binding.vt.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = BarUtils.getStatusBarHeight()
        }
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        // The pay result screen answers through the api this screen made.
        com.elravan.lib_base.util.PayUtils.INSTANCE.wxAPI = wxApi
        userInfo = UserUtils.INSTANCE.getCurrentUserInfo()
        userInfo?.run {
            if (!avatarUrl.isNullOrEmpty()) binding.ivHeader.load(userInfo?.avatarUrl)
            if (!alias.isNullOrEmpty()) binding.tvName.text = userInfo?.alias
            // Only isMember equal to 1 switches to the member badge and shows the expiry and quota
            // line in the highlight color; other values keep the layout defaults.
            if (userInfo?.isMember == 1) {
                binding.ivTip.setImageResource(R.mipmap.icon_vip1)
                userInfo?.userBenefitInfo?.let {
                    binding.tvVipLastTime.text =
                        "VIP${it.expireTimeFormat}到期  提取讲解${it.extractionQuota.toString()}条"
                    binding.tvVipLastTime.setTextColor(ColorUtils.getColor(R.color._FF5103))
                }
            }
        }
        binding.tvAgreement.text = spanVIPColorAndClick()
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        // A scrollY above 1260 highlights the second plan, and 1260 or less highlights the first.
        // For example, scrollY 1300 calls updatePlanEnabled(0), and 800 calls
        // updatePlanEnabled(1).
        binding.nsv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            when (scrollY) {
                in 1261..Int.MAX_VALUE -> {
                    updatePlanEnabled(0)
                }

                in Int.MIN_VALUE..1260 -> {
                    updatePlanEnabled(1)
                }
            }
        })


        binding.cl1.setNoFastClickListener {
            updatePlanEnabled(1)
        }
        binding.cl2.setNoFastClickListener {
            updatePlanEnabled(0)
        }
        binding.tvConfirm.setNoFastClickListener {
            // The highlighted plan is ordered (cl1 is enabled while the first is). Before vipList
            // arrives, the template yields the text "null".
            viewModel.buyVIP("${vipList?.get(if (binding.cl1.isEnabled) 0 else 1)?.id}")
        }

        viewModel.VIPModelResult.observe(this) { list ->
            vipList = list
            // Prices are shown as they arrive, with no formatting beyond string conversion.
            binding.tv1Tip.text = "${list[0].originalPrice}"
            binding.tv2Tip.text = "${list[1].originalPrice}"
            binding.tv1Price.text = "${list[0].price}"
            binding.tv2Price.text = "${list[1].price}"
        }
        viewModel.buyVIPOrderResult.observe(this) { order ->
            if (order.partnerId != BuildConfig.weChatMchId) {
                "支付失败".toast()
                return@observe
            }
            if (order.appId != BuildConfig.wxAppid) {
                "支付失败".toast()
                return@observe
            }
            if (order.prepayId.isNullOrEmpty()) {
                "支付失败".toast()
                return@observe
            }
            // The ids come from BuildConfig rather than the order; orderNo travels in extData, and
            // a null timestamp gives a null timeStamp.
            val req = PayReq().apply {
                appId = BuildConfig.wxAppid
                partnerId = BuildConfig.weChatMchId
                prepayId = order.prepayId
                nonceStr = order.nonceStr
                timeStamp = order.timestamp?.toString()
                packageValue = BuildConfig.weChatPackage
                sign = order.sign
                extData = order.orderNo
            }

            // A false result means the request could not be handed to WeChat; the payment outcome
            // itself arrives later through the LiveEventBus events below.
            val sendPayResult = wxApi.sendReq(req)
            if (!sendPayResult) {
                "支付失败".toast()
            }
        }
        viewModel.buyVIPOrderErrorCode.observe(this) { errorCode ->
            if (errorCode == 2000) {
                "您已经是会员".toast()
            } else {
                "支付失败".toast()
            }
        }

        LiveEventBus.get<Any?>("event_wx_pay_success")
            .observe(this) {
                "支付成功".toast()
                // The screen closes 1500 ms after the success toast is shown.
                binding.root.postDelayed({
                    finish()
                }, 1500)

            }
        LiveEventBus.get<Any?>("event_wx_pay_cancel")
            .observe(this) {
                "支付取消".toast()
            }
        LiveEventBus.get<Any?>("event_wx_pay_error")
            .observe(this) {
                "支付失败".toast()
            }

        // Plans are requested last, after every observer above is registered.
        viewModel.getVIPModel()
    }

    // 1 highlights the first plan, 0 the second one
    private fun updatePlanEnabled(plan: Int) {
        // Exactly one plan group is enabled for 0 or 1, while any other value disables both
        // groups.
        binding.cl1.isEnabled = plan == 1
        binding.tv1Tip.isEnabled = plan == 1
        binding.tv1Price.isEnabled = plan == 1

        binding.cl2.isEnabled = plan == 0
        binding.tv2Tip.isEnabled = plan == 0
        binding.tv2Price.isEnabled = plan == 0
    }

    companion object {
        const val DEFAULT_TAB = 0

        /**
         * Highlights a plan (1 the first, 0 the second), for the screen's callbacks.
         */
        @JvmStatic
        fun updatePlanEnabled(activity: VipActivity, plan: Int) = activity.updatePlanEnabled(plan)
    }
}
