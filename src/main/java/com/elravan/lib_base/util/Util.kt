/*
 * Posts work to the main thread through one shared main-looper Handler, and detaches a view from
 * its parent only when that parent is a FrameLayout.
 */
package com.elravan.lib_base.util

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout

val handler = Handler(Looper.getMainLooper())

fun runOnUiThread(action : Runnable){
    handler.post(action)
}

/**
 * The default wait is 600 ms.
 */
fun delay(delay : Long = 600, action : Runnable){
    handler.postDelayed(action, delay)
}


fun removeViewFormParent(view: View?) {
    if (view == null) return
    val parent = view.parent
    if (parent is FrameLayout) {
        (view.parent as FrameLayout).removeView(view)
    }
}
