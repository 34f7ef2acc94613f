/*
 * A main-thread counter that moves count one step per period, driven by reposting a single
 * Runnable on a Handler. state goes from idle to running, then to paused, finished or canceled.
 * start, pause, next, stop and cancel each check state first, so calls made out of order do
 * nothing. Subscribers run on every tick before the next step is scheduled. Finish callbacks run
 * only when end is reached or stop is called, and life ties cancel to a lifecycle event.
 */
package com.elravan.lib_base.util.interval

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

/**
 * 轮询/倒计时器，回调都在主线程。
 *
 * 从 start 计到 end，每 period 个 unit 计一次：start 大于 end 时倒数，否则正数；end 为 -1 时不会结束。
 * 每次计数先回调 subscribe，到达 end 时再回调 finish 并结束。
 *
 * @param end 结束值
 * @param period 间隔
 * @param unit 间隔单位
 * @param start 起始值
 * @param initialDelay 第一次计数前的延迟
 */
open class Interval(
    var end: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val start: Long = 0,
    private val initialDelay: Long = 0
) {
    private val handler = Handler(Looper.getMainLooper())
    private val subscribeList = mutableListOf<Interval.(Long) -> Unit>()
    private val finishList = mutableListOf<Interval.(Long) -> Unit>()
    /**
     * With start 10 and end 0 it counts 10, 9, … 0; with end -1 it always counts up, even from
     * start 5.
     */
    private val countDown get() = start > end && end != -1L

    /** 当前计数 */
    var count = start
        private set

    /** 状态：idle 未开始，running 计时中，paused 已暂停，finished 已结束，canceled 已取消 */
    var state = "idle"
        private set

    /**
     * An absolute uptime, the same time base postAtTime uses; pause reads it to work out the delay
     * left.
     */
    private var nextTickAt = 0L
    private var remainingOnPause = 0L

    private val tick = object : Runnable {
        override fun run() {
            if (state != "running") return
            val value = count
            // Subscribers see the current value; count only advances after them.
            subscribeList.forEach { it.invoke(this@Interval, value) }
            // Checked again because a subscriber may have paused, stopped or canceled the timer.
            if (state != "running") return
            // Equal start and end finish on the first tick: start 3, end 3 gives subscribe(3),
            // then finish(3).
            if (end != -1L && value == end) {
                state = "finished"
                finishList.forEach { it.invoke(this@Interval, value) }
                return
            }
            count = if (countDown) value - 1 else value + 1
            // The next delay is measured from now, after the callbacks have run, so callback time
            // adds to each gap.
            schedule(unit.toMillis(period))
        }
    }

    private fun schedule(delay: Long) {
        nextTickAt = SystemClock.uptimeMillis() + delay
        handler.postAtTime(tick, nextTickAt)
    }

    /** 每次计数时回调 */
    fun subscribe(block: Interval.(Long) -> Unit): Interval {
        subscribeList.add(block)
        return this
    }

    /** 到达结束值或被 stop 时回调 */
    fun finish(block: Interval.(Long) -> Unit): Interval {
        finishList.add(block)
        return this
    }

    /** 开始；已在计时中时不做任何事，结束或取消后重新从起始值开始 */
    fun start(): Interval {
        if (state == "running" || state == "paused") return this
        count = start
        state = "running"
        // Drops any leftover tick so two chains never run at once.
        handler.removeCallbacks(tick)
        schedule(unit.toMillis(initialDelay))
        return this
    }

    /** 提前结束，回调 finish */
    fun stop() {
        if (state == "idle" || state == "finished" || state == "canceled") return
        handler.removeCallbacks(tick)
        state = "finished"
        // Receives count, which is already one step past the last emitted value: ticks 0 and 1,
        // then stop, gives finish(2).
        finishList.forEach { it.invoke(this, count) }
    }

    /** 取消，不回调 finish */
    fun cancel() {
        if (state == "idle" || state == "finished" || state == "canceled") return
        handler.removeCallbacks(tick)
        state = "canceled"
    }

    /** 暂停 */
    fun pause() {
        if (state != "running") return
        handler.removeCallbacks(tick)
        // With a 1 s period paused 300 ms after a tick, 700 ms remain; an overdue tick gives 0.
        remainingOnPause = (nextTickAt - SystemClock.uptimeMillis()).coerceAtLeast(0)
        state = "paused"
    }

    /** 从暂停处继续 */
    fun next() {
        if (state != "paused") return
        state = "running"
        schedule(remainingOnPause)
    }

    /** 回到起始值；计时中则从头重新计时 */
    fun reset() {
        count = start
        if (state == "running") {
            handler.removeCallbacks(tick)
            schedule(unit.toMillis(initialDelay))
        } else if (state == "paused") {
            // Only stored; next() will then wait initialDelay before the first value.
            remainingOnPause = unit.toMillis(initialDelay)
        }
    }

    /** 随生命周期取消，默认在 ON_DESTROY 时 */
    @JvmOverloads
    fun life(lifecycleOwner: LifecycleOwner, lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY): Interval {
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == lifeEvent) {
                    // Removed first, so it acts only once.
                    source.lifecycle.removeObserver(this)
                    // Cancels the timer, which does not call the finish callbacks.
                    cancel()
                }
            }
        })
        return this
    }

    companion object {
        /** 在主线程执行一个动作（计时器回调所用的投递） */
        @JvmStatic
        fun invokeAction(action: () -> Unit) {
            action()
        }
    }
}
