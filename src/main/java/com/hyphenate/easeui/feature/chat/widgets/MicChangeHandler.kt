/*
 * Handler that processes messages on the looper passed in, such as the background thread from
 * MicChangeHandlerFactory.
 */
package com.hyphenate.easeui.feature.chat.widgets

import android.os.Handler
import android.os.Looper
import android.os.Message

internal class MicChangeHandler(looper: Looper) : Handler(looper) {
    // Messages are ignored
    override fun handleMessage(msg: Message) {
    }
}
