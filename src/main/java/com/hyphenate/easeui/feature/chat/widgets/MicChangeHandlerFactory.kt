/*
 * Each call starts a new HandlerThread and binds a MicChangeHandler to it.
 */
package com.hyphenate.easeui.feature.chat.widgets

import android.os.HandlerThread

internal val MicChangeHandlerFactory: () -> MicChangeHandler = {
    val thread = HandlerThread("mic-change")
    thread.start()
    MicChangeHandler(thread.looper)
}
