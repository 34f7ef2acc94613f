package com.elravan.lib_base.util.speech

import com.baidu.speech.asr.SpeechConstant

/**
 * The app's credentials of the speech recogniser, as the parameters every recognition starts
 * with.
 */
object AuthUtil {
    const val APP_ID = "YOUR_BAIDU_APP_ID"
    const val APP_KEY = "YOUR_BAIDU_APP_KEY"
    const val SECRET = "YOUR_BAIDU_SECRET"

    /**
     * A new map with the app id, key and secret; callers add their own options to it.
     */
    @JvmStatic
    fun getParam(): MutableMap<String?, Any?> = linkedMapOf(
        SpeechConstant.APP_ID to APP_ID,
        SpeechConstant.APP_KEY to APP_KEY,
        SpeechConstant.SECRET to SECRET
    )
}
