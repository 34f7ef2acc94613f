/*
 * Puts the Umeng SDKs behind one shared instance: analytics setup, WeChat sharing from the top
 * activity, and the one-tap login page. One-tap login keeps its verify helper in a Ref.ObjectRef,
 * so the token listener, built before the helper exists, can still close the page later. The
 * result code then picks one of three paths: end the loading state, log in through the top
 * activity's view model, or fall back to phone-number login through the router. The unread count
 * moves between MMKV storage and Singleton.imMsgCount, and an online flag starts or stops the
 * socket only when the state really changes.
 */
package com.elravan.lib_base.util

import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import app.ui.actions.ListenerAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.didi.drouter.api.DRouter
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.base.BaseApp
import com.elravan.lib_base.databinding.ActivityLoginOneStepBinding
import com.elravan.lib_base.net.data.model.OneStepLoginModel
import com.elravan.lib_base.data.Singleton
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.umverify.UMResultCode
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.view.UMAuthRegisterViewConfig
import kotlin.jvm.internal.Ref

/**
 * 友盟：统计初始化、分享、一键登录，以及消息数与在线状态。
 *
 * 一键登录：友盟授权页取本机号码的 token，交给服务器登录；本机号码取不到、用户选其他方式或出错时，
 * 转到手机号验证码登录页。
 */
class UMUtil private constructor() {

    companion object {
        @JvmField
        val INSTANCE = UMUtil()

        /** 分享类型：文字（链接） */
        const val MEDIA_TYPE_TEXT = 0

        /** 分享类型：图片 */
        const val MEDIA_TYPE_IMAGE = 1

        private const val UM_APP_KEY = "YOUR_UMENG_APP_KEY"
        private const val SP_KEY_MSG_NUM = "sp_key_um_msg_num"
        /**
         * Router path of the phone-and-code login page, used by toLogin for every fallback.
         */
        private const val PATH_LOGIN_INPUT_PHONE = "/activity/login/input/phone"

        /** 一键登录成功的登录方式（验证码登录为 2） */
        const val LOGIN_TYPE_ONE_STEP = 1

        /**
         * 一键登录页上的自定义按钮（其他方式登录）：关闭一键登录页，转到手机号登录。target 持有授权页的 helper。
         */
        @JvmStatic
        fun dismissVerifyPage(target: Any?, ctx: Context) {
            ((target as? Ref.ObjectRef<*>)?.element as? UMVerifyHelper)?.quitLoginPage()
            // Runs even when target is not a ref holding a helper, so the user still reaches phone
            // login.
            INSTANCE.toLogin()
        }
    }

    /**
     * Starts false, so a first sendStatusChange(false) does nothing.
     */
    private var online = false

    private fun channel(): String {
        return try {
            val app = BaseApp.instance
            val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            // Reads the UMENG_CHANNEL meta-data from the manifest; a missing entry, or a lookup
            // that throws, gives an empty channel.
            info.metaData?.get("UMENG_CHANNEL")?.toString() ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 预初始化（同意隐私协议之前），不采集信息
     */
    fun preInit() {
        // preInit and init pass the same key and channel; preInit is for before consent, init for
        // after login.
        UMConfigure.preInit(BaseApp.instance, UM_APP_KEY, channel())
    }

    /**
     * 正式初始化（登录后）
     */
    fun init() {
        UMConfigure.init(BaseApp.instance, UM_APP_KEY, channel(), UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    /**
     * 分享到微信，type 为 MEDIA_TYPE_TEXT 时 content 是分享的文字（链接），为 MEDIA_TYPE_IMAGE 时是图片地址
     */
    fun goShare(type: Int, content: String) {
        // With no activity on top, nothing is shared and no toast appears.
        val activity = ActivityUtils.getTopActivity() ?: return
        // Only MEDIA_TYPE_IMAGE treats content as an image; every other type shares it as text.
        ShareAction(activity)
            .apply { if (type == MEDIA_TYPE_IMAGE) withMedia(UMImage(activity, content)) else withText(content) }
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .setCallback(object : UMShareListener {
                override fun onStart(platform: SHARE_MEDIA?) {}

                override fun onResult(platform: SHARE_MEDIA?) {
                    "分享成功".toast()
                }

                override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                    "分享失败".toast()
                }

                override fun onCancel(platform: SHARE_MEDIA?) {
                    "取消分享".toast()
                }
            })
            .share()
    }

    /**
     * 读出保存的未读消息数
     */
    fun getMsgNum() {
        // postValue delivers on the main thread, so this may be called from any thread.
        Singleton.imMsgCount.postValue(MMKVHelper.globalInstance.getInt(SP_KEY_MSG_NUM, 0))
    }

    /**
     * 保存当前的未读消息数
     */
    fun saveMsgNum() {
        // Saves 0 while the LiveData holds no value yet.
        MMKVHelper.globalInstance.putCommon(SP_KEY_MSG_NUM, Singleton.imMsgCount.value ?: 0)
    }

    /**
     * 上线/下线：上线时连上消息长连接，下线时断开
     */
    fun sendStatusChange(isOnline: Boolean) {
        // Repeated calls with the same state are ignored, so start and stop only follow real
        // transitions.
        if (online == isOnline) return
        online = isOnline
        if (isOnline) WebSocketUtil.INSTANCE.start() else WebSocketUtil.INSTANCE.stop()
    }

    /**
     * 去登录（手机号验证码登录）
     */
    fun toLogin() {
        // Falls back to the application as the context when no activity is on top.
        DRouter.build(PATH_LOGIN_INPUT_PHONE).start(ActivityUtils.getTopActivity() ?: BaseApp.instance)
    }

    /**
     * 活体检测：没有认证服务，只提示
     */
    fun startLiveCheck(type: Int) {
        "当前环境不支持活体检测".toast()
    }

    /**
     * 一键登录：唤起授权页，拿到 token 后由当前页面的 ViewModel 登录（成功发 event_login_success）；
     * 授权页唤起或失败时 onEnd（关闭加载框），除用户关闭外的失败都转到手机号登录。
     */
    fun startLoginOneStep(onEnd: () -> Unit) {
        val activity = ActivityUtils.getTopActivity()
        // Without a top activity there is no page to show, so it goes straight to phone login and
        // ends the loading state.
        if (activity == null) {
            toLogin()
            onEnd()
            return
        }
        // The listener below is created as an argument to getInstance, before element is set; its
        // callbacks read element only later, once it is assigned.
        val helper = Ref.ObjectRef<UMVerifyHelper>()
        helper.element = UMVerifyHelper.getInstance(activity, object : UMTokenResultListener {
            override fun onTokenSuccess(ret: String?) {
                val result = GsonUtils.fromJson(ret, OneStepLoginModel::class.java)
                // Codes other than these two are ignored here.
                when (result?.code) {
                    // The authorisation page is now showing, so the caller's loading state ends.
                    UMResultCode.CODE_START_AUTHPAGE_SUCCESS -> onEnd()
                    UMResultCode.CODE_SUCCESS -> {
                        helper.element.quitLoginPage()
                        (activity as? BaseActivity<*, *>)?.viewModel?.loginWithToken(result.token ?: "", LOGIN_TYPE_ONE_STEP)
                    }
                }
            }

            override fun onTokenFailed(ret: String?) {
                val result = GsonUtils.fromJson(ret, OneStepLoginModel::class.java)
                helper.element.quitLoginPage()
                onEnd()
                // A result that fails to parse has a null code, which also leads to phone login;
                // only a user cancel stays put.
                if (result?.code != UMResultCode.CODE_ERROR_USER_CANCEL) {
                    toLogin()
                }
            }
        })
        // Clears earlier custom views before the top bar is registered under the key
        // login_one_step_top.
        helper.element.removeAuthRegisterViewConfig()
        // 授权页顶栏（activity_login_one_step）：点它关闭授权页，转到手机号登录
        val topBar = ActivityLoginOneStepBinding.inflate(LayoutInflater.from(activity)).root
        helper.element.addAuthRegistViewConfig(
            "login_one_step_top",
            UMAuthRegisterViewConfig.Builder()
                .setView(topBar)
                .setRootViewId(UMAuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_TITLE_BAR)
                .setCustomInterface(ListenerAdapter(0, helper))
                .build()
        )
        helper.element.getLoginToken(activity, 5000)
    }
}
