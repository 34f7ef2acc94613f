package com.elravan.lib_base.util.speech

import android.content.Context
import android.os.Handler
import android.os.Message
import com.baidu.speech.asr.SpeechConstant

/**
 * Checks a recognition's parameters before it starts: the app id, key and secret must be there.
 * The outcome goes to [handler] as message [MESSAGE_WHAT] with this check as its object
 * ([obtainErrorMessage] tells what is missing, empty when nothing is).
 */
class AutoCheck(
    private val context: Context,
    private val handler: Handler,
    private val enableOffline: Boolean
) {
    private var errorMessage = ""

    fun checkAsr(params: Map<String?, Any?>) {
        val missing = listOf(SpeechConstant.APP_ID, SpeechConstant.APP_KEY, SpeechConstant.SECRET)
            .filter { params[it]?.toString().isNullOrEmpty() }
        errorMessage = if (missing.isEmpty()) "" else "缺少参数：${missing.joinToString()}"
        handler.sendMessage(Message.obtain(handler, MESSAGE_WHAT, this))
    }

    @Synchronized
    fun obtainErrorMessage(): String = errorMessage

    companion object {
        const val MESSAGE_WHAT = 100
    }
}
