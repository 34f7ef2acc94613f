package com.elravan.lib_base.util

import android.content.Context
import android.content.pm.PackageManager
import com.blankj.utilcode.util.ActivityUtils
import com.didi.drouter.api.DRouter
import com.elravan.lib_base.base.BaseApp
import com.elravan.lib_base.data.Singleton
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 友盟：统计初始化、分享、一键登录，以及消息数与在线状态。
 *
 * 一键登录要运营商的认证服务，这里没有，所以一键登录总是转到手机号验证码登录页。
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
        private const val PATH_LOGIN_INPUT_PHONE = "/activity/login/input/phone"

        /**
         * 一键登录页上的自定义按钮（其他方式登录）：关闭一键登录页，转到手机号登录。
         */
        @JvmStatic
        fun dismissVerifyPage(target: Any?, ctx: Context) {
            INSTANCE.toLogin()
        }
    }

    private var online = false

    private fun channel(): String {
        return try {
            val app = BaseApp.instance
            val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get("UMENG_CHANNEL")?.toString() ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 预初始化（同意隐私协议之前），不采集信息
     */
    fun preInit() {
        UMConfigure.preInit(BaseApp.instance, UM_APP_KEY, channel())
    }

    /**
     * 正式初始化（登录后）
     */
    fun init() {
        UMConfigure.init(BaseApp.instance, UM_APP_KEY, channel(), UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    /**
     * 分享到微信，type 为 MEDIA_TYPE_TEXT 时 content 是分享的文字（链接）
     */
    fun goShare(type: Int, content: String) {
        val activity = ActivityUtils.getTopActivity() ?: return
        ShareAction(activity)
            .withText(content)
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
        Singleton.imMsgCount.postValue(MMKVHelper.globalInstance.getInt(SP_KEY_MSG_NUM, 0))
    }

    /**
     * 保存当前的未读消息数
     */
    fun saveMsgNum() {
        MMKVHelper.globalInstance.putCommon(SP_KEY_MSG_NUM, Singleton.imMsgCount.value ?: 0)
    }

    /**
     * 上线/下线：上线时连上消息长连接，下线时断开
     */
    fun sendStatusChange(isOnline: Boolean) {
        if (online == isOnline) return
        online = isOnline
        if (isOnline) WebSocketUtil.INSTANCE.start() else WebSocketUtil.INSTANCE.stop()
    }

    /**
     * 去登录（手机号验证码登录）
     */
    fun toLogin() {
        DRouter.build(PATH_LOGIN_INPUT_PHONE).start(ActivityUtils.getTopActivity() ?: BaseApp.instance)
    }

    /**
     * 活体检测：没有认证服务，只提示
     */
    fun startLiveCheck(type: Int) {
        "当前环境不支持活体检测".toast()
    }

    /**
     * 一键登录：没有运营商认证服务，转到手机号登录，然后结束（onEnd 关闭加载框）
     */
    fun startLoginOneStep(onEnd: () -> Unit) {
        toLogin()
        onEnd()
    }
}
