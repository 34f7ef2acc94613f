package app.chat.notify

import com.elravan.lib_base.util.logE
import com.hyphenate.EMCallBack

/**
 * Result of an IM group operation (kind 1: removing members); the app has already told its own
 * server, so the IM result is only logged.
 */
internal class ChatCallback(private val kind: Int) : EMCallBack {
    override fun onSuccess() {
        logE("xxx- 环信群操作成功 kind = $kind")
    }

    override fun onError(code: Int, error: String?) {
        logE("xxx- 环信群操作失败 kind = $kind + code = $code + error = $error")
    }
}
