/*
 * Wraps the Hyphenate chat SDK in one lazily created singleton. It updates the signed-in user's
 * profile both on the server and in the EaseIM cache, starts the vendor push services, deletes
 * conversations and sends custom messages. Each send hands its outcome to MessageSendCallback,
 * whose mode decides what runs on success. Server calls use empty callbacks, so each method
 * returns before the server answers and reports nothing back.
 */
package app.chat.notify

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import app.stream.HmsPushThread
import com.blankj.utilcode.util.AppUtils
import com.elravan.lib_base.base.BaseApp
import com.elravan.lib_base.base.BaseViewModel
import com.heytap.msp.push.HeytapPushManager
import com.hihonor.push.sdk.HonorPushClient
import com.hyphenate.EMCallBack
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMPushManager
import com.hyphenate.chat.EMSilentModeParam
import com.hyphenate.chat.EMSilentModeResult
import com.hyphenate.chat.EMUserInfo
import com.hyphenate.easeui.EaseIM
import com.hyphenate.easeui.model.EaseProfile
import com.hyphenate.push.EMPushHelper
import com.hyphenate.util.EMLog

/**
 *  消息助手
 */
internal class ChatHelper {
    /**
     * Created on first access only; MessageSendCallback reads it when this helper is its data in a
     * mode other than 0 or 1.
     */
    val viewModel: BaseViewModel by lazy { BaseViewModel() }

    /**
     *  修改头像
     */
    fun updateAvatar(avatarUrl: String?) {
        // The cached profile is reused, so the nickname sent to the server is the cached one and
        // only the avatar changes.
        val currentUser = EaseIM.getCurrentUser()
        val userInfo = EMUserInfo()
        userInfo.avatarUrl = avatarUrl
        userInfo.userId = currentUser?.id
        userInfo.nickname = currentUser?.name
        currentUser?.avatar = avatarUrl
        EMClient.getInstance().userInfoManager().updateOwnInfo(userInfo, object : EMValueCallBack<String> {
            override fun onSuccess(value: String?) {

            }
            override fun onError(code: Int, error: String?) {

            }
        })
        // With no signed-in user this throws NullPointerException, after the server update was
        // already requested.
        EaseIM.updateCurrentUser(currentUser!!)
    }

    /**
     *  推送服务初始化
     */
    fun initPush() {
        // The result both gates Honor initialisation and goes to HonorPushListener, so the
        // listener knows whether Honor push was set up.
        val supportHonorPush = HonorPushClient.getInstance().checkSupportHonorPush(BaseApp.instance)
        if (supportHonorPush) {
            HonorPushClient.getInstance().init(BaseApp.instance, true)
        }
        EMPushHelper.getInstance().setPushListener(HonorPushListener(supportHonorPush))
        val application = BaseApp.instance
        if (!EMClient.getInstance().isFCMAvailable) {
            try {
                // 读取 EMUI 版本，判断是否为华为设备
                val clazz = Class.forName("android.os.SystemProperties")
                val method = clazz.getDeclaredMethod("get", String::class.java)
                // SystemProperties is a hidden platform class reached by reflection; its static
                // get returns an empty string when the property is absent.
                val ver = method.invoke(clazz, "ro.build.version.emui") as String
                // An empty EMUI version means the device is not treated as Huawei and no HMS
                // thread starts.
                if (!TextUtils.isEmpty(ver)) {
                    EMLog.d("HWHMSPush", "huawei hms push is available!")
                    HmsPushThread(1, application).start()
                } else {
                    EMLog.d("HWHMSPush", "huawei hms push is unavailable!")
                }
            } catch (e: Exception) {
                // Any lookup or reflection failure is only logged, so setup still reaches the
                // Heytap step.
                EMLog.d("HWHMSPush", "no huawei hms push sdk or mobile is not a huawei phone")
            }
        }
        // Heytap push is initialised on every device, whatever the checks above found.
        HeytapPushManager.init(BaseApp.instance, true)
    }

    /**
     *  删除某个会话
     */
    fun deleteConversation2(id: String?, chatType: Int?) {
        // The conversation and its messages are removed locally before the server request, so they
        // are gone locally even if that request fails.
        EMClient.getInstance().chatManager().deleteConversation(id, true)
        // Only chatType 0 maps to a one-to-one chat; null or any other value, such as 2, becomes a
        // group chat.
        val conversationType =
            if (chatType == 0) EMConversation.EMConversationType.Chat else EMConversation.EMConversationType.GroupChat
        // The true flag asks the server to delete stored messages as well.
        EMClient.getInstance().chatManager().deleteConversationFromServer(id, conversationType, true, object : EMCallBack {
            override fun onSuccess() {
            }

            override fun onError(code: Int, error: String?) {
            }
        })
    }

    /**
     *  读取应用的 meta-data 信息
     */
    fun getApplicationInfo(): ApplicationInfo {
        // GET_META_DATA makes the returned ApplicationInfo carry the manifest metaData bundle.
        return BaseApp.instance.packageManager.getApplicationInfo(AppUtils.getAppPackageName(), PackageManager.GET_META_DATA)
    }

    /**
     *  给某人发个消息
     */
    fun sendAlertMessage(ext: String?, messageId: String?, chatType: Int?) {
        //发送成功后执行的函数
        val initFunction: () -> Unit = {}
        //创建一个消息
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        //设置消息体
        val customMessage = EMCustomMessageBody("chatUIKit_alert_message")
        val customExt = mutableMapOf<String, String>()
        // The caller's ext goes into a message attribute, not the body, so the body params map
        // stays empty.
        message.setAttribute("something", ext)
        customMessage.params = customExt
        //设置消息
        message.body = customMessage
        //给那个人
        message.to = messageId
        message.chatType = if (chatType == 0) EMMessage.ChatType.Chat else EMMessage.ChatType.GroupChat
        // Mode 0 makes the callback run initFunction, an empty lambda, then post the
        // custom-message-sent event.
        message.setMessageStatusCallback(MessageSendCallback(0, initFunction))
        //发送这个消息
        EMClient.getInstance().chatManager().sendMessage(message)
    }

    /**
     *  给某人或某群发一张用户名片（uid、nickname、avatar）
     */
    fun sendUserCard(to: String?, chatType: Int?, uid: String?, nickname: String?, avatar: String?) {
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        val body = EMCustomMessageBody("userCard")
        // Null card fields are sent as empty strings, because the params map holds only non-null
        // strings.
        body.params = mutableMapOf("uid" to uid.orEmpty(), "nickname" to nickname.orEmpty(), "avatar" to avatar.orEmpty())
        message.body = body
        message.to = to
        message.chatType = if (chatType == 0) EMMessage.ChatType.Chat else EMMessage.ChatType.GroupChat
        message.setMessageStatusCallback(MessageSendCallback(1, ChatLoginStep.DEFAULT))
        EMClient.getInstance().chatManager().sendMessage(message)
    }

    /**
     *  设置全局消息提醒方式
     */
    fun setSilentMode(type: Int) {
        val paramType = EMSilentModeParam.EMSilentModeParamType.REMIND_TYPE
        // Only type 1 turns reminders on for all messages; any other value, such as 0 or 2,
        // silences them.
        val param = EMSilentModeParam(paramType).setRemindType(if (type == 1) EMPushManager.EMPushRemindType.ALL else EMPushManager.EMPushRemindType.NONE)
        EMClient.getInstance().pushManager().setSilentModeForAll(param, object : EMValueCallBack<EMSilentModeResult> {
            override fun onSuccess(value: EMSilentModeResult?) {
            }

            override fun onError(code: Int, error: String?) {
            }
        })
    }

    /**
     *  更新用户的信息
     */
    fun updateUserInfo(id: String?, username: String?, headerPic: String?) {
        val userInfo = EMUserInfo()
        userInfo.avatarUrl = headerPic
        userInfo.userId = id
        userInfo.nickname = username
        //更新个人信息
        EMClient.getInstance().userInfoManager().updateOwnInfo(userInfo, object : EMValueCallBack<String> {
            override fun onSuccess(value: String?) {
            }

            override fun onError(code: Int, error: String?) {
            }
        })
        // A null id throws NullPointerException here, after the server update was sent; otherwise
        // the EaseIM cache is replaced with a profile built from the same three values.
        val easeProfile = EaseProfile(id!!, username, headerPic)
        EaseIM.updateCurrentUser(easeProfile)
    }

    /**
     *  伴生对象
     */
    companion object {
        @JvmField
        val instance: Lazy<ChatHelper> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ChatHelper()
        }

        @JvmStatic
        fun getInstance(): ChatHelper = instance.value

        @JvmStatic
        fun getAppInfo(): ApplicationInfo = instance.value.getApplicationInfo()
    }
}
