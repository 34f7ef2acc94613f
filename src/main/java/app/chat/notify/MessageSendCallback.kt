/*
 * Reacts to the send status of a Hyphenate message, choosing behaviour by mode. Modes 0 and 1
 * treat data as a no-argument function: on success they run it and then post true on the
 * event_send_custom_message bus, and they log progress and failures. Any other mode treats data as
 * a ChatHelper and, on success, refreshes the group list through its view model.
 */
package app.chat.notify

import com.elravan.lib_base.util.logE
import com.hyphenate.EMCallBack
import com.jeremyliao.liveeventbus.LiveEventBus

//消息发送回调函数
internal class MessageSendCallback(
    private val mode: Int, //模式
    private val data: Any
) : EMCallBack {
    /**
     * 消息发送成功回调函数:
     *  模式0、1: 执行传入的函数并通知自定义消息已发送
     *  其他模式: 刷新列表
     */
    override fun onSuccess() {
        // Data is cast only here, on success, so a value of the wrong type for its mode fails at
        // this point, not when the callback is built.
        when (mode) {
            0 -> {
                val function = data as () -> Unit
                function()
                LiveEventBus.get<Boolean>("event_send_custom_message").post(true)
                logE("xxx- 自定义消息-发送成功")
            }
            1 -> {
                val function = data as () -> Unit
                function()
                LiveEventBus.get<Boolean>("event_send_custom_message").post(true)
                logE("xxx- 自定义消息-发送成功")
            }
            else -> {
                /**
                 *  刷新工会列表
                 */
                val viewModel = (data as ChatHelper).viewModel
                viewModel.getGroupListTotal(block = {})
            }
        }

    }

    //消息发送中
    override fun onProgress(progress: Int, status: String?) {
        when (mode) {
            0 -> logE("xxx- 自定义消息-信息发送中")
            1 -> logE("xxx- 自定义消息-信息发送中")
            else -> {
                super.onProgress(progress, status)
            }
        }
    }

    //消息发送失败
    override fun onError(code: Int, error: String?) {
        when (mode) {
            0 -> logE("xxx- 自定义消息-发送失败 + code = $code + error = $error")
            1 -> logE("xxx- 自定义消息-发送失败 + code = $code + error = $error")
            else -> {
            }
        }
    }
}
