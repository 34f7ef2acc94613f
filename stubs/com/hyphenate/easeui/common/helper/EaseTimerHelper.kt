// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.common.helper.EaseTimerHelper): counts whole
// seconds on the main thread up to a maximum.
package com.hyphenate.easeui.common.helper

import android.os.Handler
import android.os.Looper

class EaseTimerHelper(private val maxSeconds: Int) {
    private val handler = Handler(Looper.getMainLooper())
    private var seconds = 0
    private var running = false
    private var onTick: ((Int) -> Unit)? = null
    private var onFinish: (() -> Unit)? = null

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            seconds++
            onTick?.invoke(seconds)
            if (seconds >= maxSeconds) {
                running = false
                onFinish?.invoke()
            } else {
                handler.postDelayed(this, 1000)
            }
        }
    }

    fun startTimer(onTick: (Int) -> Unit, onFinish: () -> Unit) {
        stopTimer()
        this.onTick = onTick
        this.onFinish = onFinish
        seconds = 0
        running = true
        handler.postDelayed(tick, 1000)
    }

    fun stopTimer() {
        running = false
        handler.removeCallbacks(tick)
    }

    fun getSeconds(): Int = seconds
}
