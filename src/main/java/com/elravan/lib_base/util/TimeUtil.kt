package com.elravan.lib_base.util

import java.util.Locale

/**
 * 时长显示：mm:ss，满一小时为 hh:mm:ss；空值或负数按 0。isMillis 为 false 时按秒计
 * （如资源的 resourceTime），否则按毫秒计（如播放器进度）。
 */
fun Int?.calculateTime2String(isMillis: Boolean = true): String {
    val value = maxOf(this ?: 0, 0).toLong()
    return (if (isMillis) value else value * 1000).formatMillisecondsToTime1()
}

/**
 * Same as [Int.calculateTime2String], called with the time as its first argument.
 */
@JvmName("calculateTime2StringOf")
fun calculateTime2String(time: Int?, isMillis: Boolean): String = time.calculateTime2String(isMillis)

/**
 * 毫秒转 mm:ss（满一小时 hh:mm:ss），如 65000 -> 01:05，3723000 -> 01:02:03。
 */
fun Long.formatMillisecondsToTime1(): String {
    val totalSeconds = maxOf(this, 0L) / 1000
    val hours = totalSeconds / 3600
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 60
    return if (hours > 0) {
        String.format(Locale.ROOT, "%02d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format(Locale.ROOT, "%02d:%02d", minutes, seconds)
    }
}
