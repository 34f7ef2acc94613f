package app.chat.notify

import com.elravan.lib_base.util.logE
import com.hyphenate.EMCallBack

/**
 * Result of the IM login: on success the user's name and avatar go to the IM and the vendor push
 * is set up; a failure is only logged.
 */
internal class LoginCallback(
    private val helper: ChatHelper,
    private val id: String?,
    private val alias: String?,
    private val avatarUrl: String?
) : EMCallBack {
    override fun onSuccess() {
        helper.updateUserInfo(id, alias, avatarUrl)
        helper.initPush()
    }

    override fun onError(code: Int, error: String?) {
        logE("xxx- 环信登录失败 + code = $code + error = $error")
    }
}
